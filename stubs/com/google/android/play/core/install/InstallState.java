/*
 * Stand-in for Google Play In-App Updates (Play Core; a Google Play service, not served by the
 * registries here): only what the app's AppUpdater calls. It always reports that no update is
 * available.
 */
package com.google.android.play.core.install;

/**
 * The progress of an update's download and install.
 */
public class InstallState {

    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
