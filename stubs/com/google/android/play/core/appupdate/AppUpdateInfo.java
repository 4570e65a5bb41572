/*
 * Stand-in for Google Play In-App Updates (Play Core; a Google Play service, not served by the
 * registries here): only what the app's AppUpdater calls. It always reports that no update is
 * available.
 */
package com.google.android.play.core.appupdate;

/**
 * What the store says about an update of the app.
 */
public class AppUpdateInfo {

    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * No type is allowed while no update is available.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Always false here, even if updateAvailability says an update is available; Play Core
        // then answers for each allowed update type.
        return false;
    }
}
