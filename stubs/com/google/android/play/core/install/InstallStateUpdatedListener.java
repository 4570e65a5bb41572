/*
 * Stand-in for Google Play In-App Updates (Play Core; a Google Play service, not served by the
 * registries here): only what the app's AppUpdater calls. It always reports that no update is
 * available.
 */
package com.google.android.play.core.install;

/**
 * Told each time the install state of an update changes.
 */
public interface InstallStateUpdatedListener {

    void onStateUpdate(InstallState state);
}
