/*
 * Base of the capture service's state machine: the current state lives in service.controller,
 * calls such as onStartIntent go to it, and setState swaps in the next state. Defaults here do
 * little: empty hooks, START_NOT_STICKY for intents, canExit false, and a screenshot callback that
 * only logs, so subclasses override just the events they act on. Shared helpers find recording
 * tools by name through the RecordingToolsHolder container, check storage permission, set up the
 * record floating button and log cancel events. The ACTION_ constants are the intent actions
 * ReadyState.onStartIntent switches on.
 */
package app.screenshot.service.state;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import toolkit.core.analytics.AnalyticsEvent;
import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;
import app.library.android.kit.screenshot.Callbacks;
import com.shared.library.android.commons.PermissionChecker;
import lib.commons.prefs.SharedPrefs;
import app.recorder.countdown.CountdownPermissionRequestListener;
import app.recording.ui.AbstractRecordingTool;
import app.capture.lifecycle.RecordingToolsHolder;
import app.screenshot.core.service.control.CaptureCallbacks;
import capture.service.notification.CaptureNotificationFactory;
import capture.service.notification.NotificationProvider;

import java.util.Set;
import timber.log.Timber;

/**
 * Overrides that only call an interface default keep that default unless a subclass overrides
 * them.
 */
public abstract class CaptureState implements
        Callbacks,
        StateCallbacks,
        CaptureCallbacks,
        CountdownPermissionRequestListener {

    /**
     * Owning service; its controller field holds the active state and its listeners are told of
     * each change.
     */
    public final CaptureService service;

    public CaptureState(CaptureService service) {
        this.service = service;
    }

    /**
     * Empty by default; InitialState overrides it to start components and pass on to ReadyState.
     */
    public void onEnter() {
    }

    /**
     * Ignores the intent; START_NOT_STICKY asks the system not to recreate the service after a
     * kill unless start intents are pending.
     */
    public int onStartIntent(Intent intent) {
        return Service.START_NOT_STICKY;
    }

    /**
     * ExitingState overrides this to return true.
     */
    public boolean canExit() {
        return false;
    }

    /**
     * Removes the tool matching the method name, if any, and returns whether it was active just
     * before removal, since isActive is read before removeTool runs; with no match nothing is
     * removed and false is returned.
     */
    public boolean stopIfActive(String method) {
        Optional<AbstractRecordingTool> recorder = findTool(service, method);
        boolean stopped = false;
        if (recorder.isPresent()) {
            stopped = recorder.get().isActive();
            recorder.get().removeTool();
        }
        return stopped;
    }

    public void onResume() {
        // do nothing
    }

    @Override
    public void onShake() {
        // do nothing
    }

    /**
     * The controller field is written before the loop, so listeners that read the service see the
     * new state while receiving the old one as the argument.
     */
    public void setState(CaptureState newState) {
        CaptureState oldState = service.controller;
        service.controller = newState;
        for (StateChangeListener listener : service.listeners) {
            listener.onStateChanged(service, oldState);
        }
        Timber.v("oldState=%s newState=%s", oldState.getClass().getSimpleName(), newState.getClass().getSimpleName());
    }

    public void onPermissionsGranted() {
    }

    /**
     * Enabled unless pref_hide_floating_btn is set; an unset preference counts as false, so the
     * button shows.
     */
    public boolean isFloatingButtonEnabled() {
        SharedPrefs prefs = SharedPrefs.of(service.getApplicationContext());
        return !prefs.getBoolean("pref_hide_floating_btn", false);
    }

    /**
     * Record label, record icon and a click that sends the toggle-recorder intent; CountdownState
     * and RecordingState replace all three.
     */
    public void setupFloatingButton(ExtendedFloatingActionButton fab) {
        fab.setText(R.string.record);
        fab.setIcon(AppCompatResources.getDrawable(fab.getContext(), R.drawable.ic_fiber_manual_record_black_24dp));
        fab.setOnClickListener(RecordFabClickListener.INSTANCE);
    }

    @Override
    public void onFailure(Throwable e) {
        StateCallbacks.super.onFailure(e);
    }

    @Override
    public void onTerminated(Throwable error) {
        StateCallbacks.super.onTerminated(error);
    }

    @Override
    public void onRecoverableError(Throwable e) {
        StateCallbacks.super.onRecoverableError(e);
    }

    @Override
    public void onCleared(PlaybackError error) {
        StateCallbacks.super.onCleared(error);
    }

    @Override
    public void onStartError(Throwable error) {
        StateCallbacks.super.onStartError(error);
    }

    @Override
    public void createTool() {
        Callbacks.super.createTool();
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        Callbacks.super.onBitmap(bitmap);
    }

    @Override
    public void togglePause(String method) {
        CaptureCallbacks.super.togglePause(method);
    }

    @Override
    public void onStart() {
        StateCallbacks.super.onStart();
    }

    @Override
    public void onForeground() {
        StateCallbacks.super.onForeground();
    }

    @Override
    public void toggleRecording(String method) {
        CaptureCallbacks.super.toggleRecording(method);
    }

    /**
     * Only logs a screenshot event with the trigger method; the delay is unused here and
     * ReadyState adds the actual capture.
     */
    @Override
    public void onScreenshot(long delay, String method) {
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(service);
        event.name = "screenshot";
        event.params.bundle.putString("method", method);
        event.log();
    }

    @Override
    public void onScreenOff() {
        CaptureCallbacks.super.onScreenOff();
    }

    @Override
    public void onError(Throwable e) {
        Callbacks.super.onError(e);
    }

    @Override
    public void onPermissionRequest() {
        CountdownPermissionRequestListener.super.onPermissionRequest();
    }

    @Override
    public void onPrepareError(Throwable error) {
        StateCallbacks.super.onPrepareError(error);
    }

    @Override
    public void onPrepared() {
        StateCallbacks.super.onPrepared();
    }

    @Override
    public void onProgress(long progress) {
        StateCallbacks.super.onProgress(progress);
    }

    public void onActivityExit(ExitWithCaptureServiceActivity activity) {
        // do nothing
    }

    /**
     * False when either the media-projection response or WRITE_EXTERNAL_STORAGE is missing.
     */
    public boolean hasStoragePermission() {
        CaptureService service = this.service;
        return service.getProjectionHolder().isResponseAvailable()
                && PermissionChecker.isGranted(service, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Does nothing when no tool matches the action.
     */
    public void redisplayTool(String action) {
        Optional<AbstractRecordingTool> recorder = findTool(service, action);
        if (recorder.isPresent()) {
            recorder.get().displayTool();
        }
    }

    /**
     * Returns the first tool in the RecordingToolsHolder's set that matches ToolNamePredicate, or
     * absent. The cast to Set is unchecked.
     */
    public final Optional<AbstractRecordingTool> findTool(CaptureService service, String action) {
        ToolNamePredicate predicate = new ToolNamePredicate(action);
        RecordingToolsHolder observer = service.findContainer(RecordingToolsHolder.class);
        FluentIterable<AbstractRecordingTool> iterable = FluentIterable.from((Set<AbstractRecordingTool>) observer.getTarget());
        return iterable.firstMatch(predicate);
    }

    /**
     * Shown by default. RecordingState hides it while recording.
     */
    public int getExitIconVisibility() {
        return View.VISIBLE;
    }

    public int getPauseIcon() {
        return R.drawable.ic_pause_black_24dp;
    }

    /**
     * Hidden by default; RecordingState shows it while recording.
     */
    public int getPauseIconVisibility() {
        return View.GONE;
    }

    /**
     * RecordingState swaps in the stop icon.
     */
    public int getRecordIcon() {
        return R.drawable.ic_fiber_manual_record_black_24dp;
    }

    /**
     * Builds a new provider per call; CountdownState supplies a countdown provider instead.
     */
    public NotificationProvider createNotificationProvider() {
        return new CaptureNotificationFactory(service);
    }

    /**
     * Logs screen_rec_cancel with the trigger; CountdownState extends this to tear down the
     * countdown.
     */
    public void logCancel(String action) {
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(service);
        event.name = "screen_rec_cancel";
        event.params.bundle.putString("method", action);
        event.log();
    }

    /**
     * Intent actions matched in ReadyState.onStartIntent; any other action is only logged there.
     */
    public static final String ACTION_TOGGLE_SCREEN_RECORDER = "ACTION_TOGGLE_SCREEN_RECORDER";
    public static final String ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED = "ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED";
    public static final String ACTION_SCREENSHOT = "ACTION_SCREENSHOT";
    public static final String ACTION_OVERLAY_PERMISSION_GRANTED = "ACTION_OVERLAY_PERMISSION_GRANTED";
    public static final String ACTION_STOP = "ACTION_STOP";
    public static final String ACTION_START_ON_RESUME = "ACTION_START_ON_RESUME";
    public static final String ACTION_PAUSE_RESUME_RECORDING = "ACTION_PAUSE_RESUME_RECORDING";
    public static final String ACTION_CANCEL_RECORDING = "ACTION_CANCEL_RECORDING";
    public static final String ACTION_EXIT = "ACTION_EXIT";
    public static final String ACTION_SCREEN_REC_TILE_CLICK = "ACTION_SCREEN_REC_TILE_CLICK";
}
