/*
 * View binding for the launcher screen that holds the app version text, the migration progress bar
 * and the root layout.
 */
package app.screenshot.core.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the launcher screen; getRoot() returns the ConstraintLayout root.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    public final MaterialTextView appVersion;
    public final ProgressBar migrationProgressBar;
    public final ConstraintLayout rootView;

    public ActivityLauncherBinding(ConstraintLayout rootView, MaterialTextView appVersion, MaterialTextView labelAppName, ProgressBar migrationProgressBar) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.migrationProgressBar = migrationProgressBar;
    }

    @Override
    public View getRoot() {
        // The root is whatever layout the constructor received; nothing is inflated or looked up
        // here.
        return this.rootView;
    }
}
