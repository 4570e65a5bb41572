/*
 * Bundles the three arguments of ActivityResultLauncher.launch(input, options) so they can be
 * handed around as one value; the fields are final and exposed both directly and through getters.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/**
 * What a folder setting launches when clicked before scoped storage: a registered activity-result
 * launcher (e.g. a document-tree picker), its input and the launch options.
 */
public class AbsoluteFolderPicker<I> {

    /**
     * Activity-result launchers must be registered before their owner is started; this class does
     * not check that.
     */
    public final ActivityResultLauncher<I> launcher;
    public final I launchTarget;
    public final ActivityOptionsCompat launchOptions;

    public AbsoluteFolderPicker(ActivityResultLauncher<I> launcher, I launchTarget, ActivityOptionsCompat launchOptions) {
        this.launcher = launcher;
        this.launchTarget = launchTarget;
        this.launchOptions = launchOptions;
    }

    public ActivityResultLauncher<I> getLauncher() {
        return launcher;
    }

    public I getLaunchTarget() {
        return launchTarget;
    }

    public ActivityOptionsCompat getLaunchOptions() {
        return launchOptions;
    }
}
