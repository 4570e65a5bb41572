/*
 * Stand-in for Google Play In-App Updates (Play Core; a Google Play service, not served by the
 * registries here): only what the app's AppUpdater calls. It always reports that no update is
 * available.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager of this stand-in: no update is ever available, so no flow starts and nothing is
 * downloaded; registered listeners are kept but never called.
 */
final class NoUpdateManager implements AppUpdateManager {

    final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
                                            int requestCode) {
        return false;
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Task<Void> completeUpdate() {
        // Succeeds at once with nothing installed; in Play Core this call installs a downloaded
        // update and restarts the app.
        return Task.forResult(null);
    }
}
