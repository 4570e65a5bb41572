/*
 * Stand-in for Google Play In-App Updates (Play Core; a Google Play service, not served by the
 * registries here): only what the app's AppUpdater calls. It always reports that no update is
 * available.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Creates the update manager of this stand-in, which finds no update.
 */
public class AppUpdateManagerFactory {

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager();
    }
}
