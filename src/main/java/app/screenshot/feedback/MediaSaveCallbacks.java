/*
 * Holds the settings of one media save. It gives the file name from their prefix and provides
 * success and failure hooks that only log.
 */
package app.screenshot.feedback;

import app.commons.android.library.core.media.MediaSettings;
import app.media.task.MediaSettingsFactory;

import timber.log.Timber;

/**
 * Names a saved media file from its settings and logs the outcome of the save.
 */
public class MediaSaveCallbacks {

    /**
     * A factory passed in with the settings; the methods here never read it.
     */
    public final MediaSettingsFactory settingsFactory;
    /**
     * The settings of this save; every method reads its namePrefix.
     */
    public final MediaSettings settings;

    public MediaSaveCallbacks(MediaSettingsFactory settingsFactory, MediaSettings settings) {
        this.settingsFactory = settingsFactory;
        this.settings = settings;
    }

    /**
     * The display name: the settings' prefix, which already carries the extension.
     */
    public String getFileName() {
        return settings.namePrefix;
    }

    public void onSaved(Object uri) {
        // uri is typed Object, so any form of result is accepted and logged through its string
        // form.
        Timber.d("Saved %s to %s", settings.namePrefix, uri);
    }

    public void onFailed(Throwable error) {
        // The throwable comes first, so Timber logs its stack trace together with the name of the
        // file that failed.
        Timber.e(error, "Saving %s failed", settings.namePrefix);
    }
}
