/*
 * Owns an AppUpdateManager and drives the flexible update flow from the lifecycle it is added to.
 * On start it registers for install progress and requests the current update info, and on stop it
 * unregisters. Results arrive in onSuccess and onStateUpdate, which set the two LiveData flags. A
 * screen calls startUpdate with the activity, passes the flow's result to onUpdateResult, and
 * calls completeUpdate once a download is reported.
 */
package com.zaltaza.library.android.commons.update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import timber.log.Timber;

/**
 * Checks the store for a flexible in-app update while the screen it observes is started, and
 * publishes on updateAvailable when one can be started and on updateDownloaded when one is ready to
 * install.
 */
public class AppUpdater implements LifecycleObserver, OnSuccessListener<AppUpdateInfo>, InstallStateUpdatedListener {

    /**
     * The request code under which the flow's result returns to the activity's onActivityResult.
     */
    public static final int REQUEST_CODE_UPDATE = 301;

    public final AppUpdateManager appUpdateManager;
    public final MutableLiveData<Boolean> updateAvailable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateDownloaded = new MutableLiveData<>();
    /**
     * Info from the last check that offered a flexible update. startUpdate needs it and does
     * nothing while it is null.
     */
    public AppUpdateInfo updateInfo;

    public AppUpdater(Context context) {
        this.appUpdateManager = AppUpdateManagerFactory.create(context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void checkForUpdate() {
        // The listener is registered on every start and removed on every stop, so install progress
        // is followed only while the screen is started.
        appUpdateManager.registerListener(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListening() {
        appUpdateManager.unregisterListener(this);
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // A download that finished earlier is offered for install before any new update is
        // considered.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // setValue must be called on the main thread; onStateUpdate uses postValue instead,
            // which may be called from any thread.
            updateDownloaded.setValue(true);
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            updateInfo = info;
            updateAvailable.setValue(true);
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // postValue hands the value over to the main thread, so this works on whichever thread
            // delivers install states.
            updateDownloaded.postValue(true);
        }
    }

    /**
     * Starts the store's flexible update flow; its result comes to the activity with
     * REQUEST_CODE_UPDATE.
     */
    public void startUpdate(Activity activity) {
        if (updateInfo == null) {
            return;
        }
        try {
            // The flow is started only with the info stored by onSuccess and only as FLEXIBLE, the
            // type that check confirmed was allowed.
            appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e);
        }
        // The flag is cleared even when launching the flow threw, so the offer stays hidden until
        // a later check sets it again.
        updateAvailable.setValue(false);
    }

    /**
     * Installs the downloaded update, which restarts the app.
     */
    public void completeUpdate() {
        // The flag is cleared before installing so the install prompt is not shown again.
        updateDownloaded.setValue(false);
        appUpdateManager.completeUpdate();
    }

    public void onUpdateResult(int resultCode) {
        // Any result other than RESULT_OK, such as RESULT_CANCELED when the user backs out, drops
        // the stored info, so startUpdate does nothing until the next start checks again.
        if (resultCode != Activity.RESULT_OK) {
            Timber.d("update flow ended with resultCode=%d", resultCode);
            updateInfo = null;
        }
    }
}
