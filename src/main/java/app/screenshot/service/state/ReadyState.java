/*
 * Idle state that turns the service's start intents into screenshots, recording toggles,
 * permission follow-ups or shutdown. A screenshot passes a permission check, then captureTask runs
 * on the CaptureScheduler's executor, at once or after a delay, and asks the CaptureRequester for
 * a capture with the current media projection. Recording passes its own permission check, then
 * startCountdown either enters CountdownState with an overlay or starts the recorder directly.
 * Missing permissions post a notification through RequestPermissionsActivity instead of acting.
 * CountdownState and RecordingState extend this class and override the parts that differ.
 */
package app.screenshot.service.state;

import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.view.LayoutInflater;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.recorder.service.ScreenRecordingController;
import app.capture.lifecycle.CaptureRequesterHolder;
import app.screenshot.core.capture.feature.RestrictedFeature;
import app.capture.projection.MediaProjectionHolder;
import app.capture.projection.MediaProjectionSupplier;
import app.capture.scheduler.CaptureScheduler;

import toolkit.core.analytics.AnalyticsEvent;
import app.library.android.kit.screenshot.CaptureRequester;
import app.library.android.kit.screenshot.ProjectionRequest;
import com.shared.library.android.commons.PermissionChecker;
import lib.commons.prefs.SharedPrefs;
import app.library.android.commons.utils.units.DensityUnit;
import lib.android.common.core.utils.overlay.FloatingWindow;
import app.library.core.base.concurrent.TaskScheduler;
import common.util.LiveDataUtils;

import java.util.Optional;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import org.parceler.Parcels;

public class ReadyState extends CaptureState {

    public ReadyState(CaptureService service) {
        super(service);
    }

    @Override
    public int onStartIntent(Intent intent) {
        Optional<Intent> optional = Optional.ofNullable(intent);

        // A null intent is not read; its action comes from EmptyActionSupplier.
        String action = optional.map(ActionExtractor.INSTANCE)
                .orElseGet(EmptyActionSupplier.INSTANCE);

        Timber.d("Handling action=%s", action);

        switch (action) {
            case ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED: {
                MediaProjectionResponse response = (MediaProjectionResponse) Parcels.unwrap(intent.getParcelableExtra("mediaProjectionResponse"));
                service.findContainer(MediaProjectionHolder.class).target = response;
                // restrictedFeature holds the ordinal of the feature that asked for permission,
                // with -1 meaning none, so no follow-up runs.
                int restrictedFeatureIndex = intent.getIntExtra("restrictedFeature", -1);
                if (restrictedFeatureIndex != -1) {
                    RestrictedFeature feature = RestrictedFeature.values()[restrictedFeatureIndex];
                    // Dispatched to service.controller rather than this, so the current state
                    // decides; in ReadyState a SCREENSHOT follow-up schedules a capture 400 ms
                    // later and a RECORDING one starts the countdown if storage permission is
                    // held.
                    switch (feature) {
                        case SCREENSHOT:
                            service.controller.onResume();
                            break;
                        case RECORDING:
                            service.controller.onPermissionsGranted();
                            break;
                    }
                }
                break;
            }
            case ACTION_SCREENSHOT: {
                String method = optional.map(MethodNameExtractor.INSTANCE)
                        .orElse("unknown");
                // super bypasses ReadyState.onScreenshot, so only the analytics event is logged
                // here and the capture below uses a fixed 400 ms delay.
                super.onScreenshot(400, method);
                if (hasScreenshotPermissions()) {
                    scheduleCapture(400L);
                } else {
                    RequestPermissionsActivity.showPermissionNotification(service, RestrictedFeature.SCREENSHOT);
                }
                break;
            }
            case ACTION_PAUSE_RESUME_RECORDING: {
                togglePause("notification");
                break;
            }
            case ACTION_STOP: {
                stopService();
                break;
            }
            case ACTION_OVERLAY_PERMISSION_GRANTED: {
                LiveDataUtils.observe(service.getSinks(), SinkRefreshObserver.INSTANCE);
                break;
            }
            case ACTION_TOGGLE_SCREEN_RECORDER: {
                toggleRecording("notification");
                break;
            }
            // Recognised, so it is not logged as a bind intent, but does nothing in this state.
            case ACTION_START_ON_RESUME:
                break;
            case ACTION_CANCEL_RECORDING: {
                logCancel("notification");
                break;
            }
            case ACTION_SCREEN_REC_TILE_CLICK: {
                onTileClick();
                break;
            }
            case ACTION_EXIT: {
                // Components are stopped and ExitingState set before stopSelf, so a later start
                // intent lands in ExitingState.onStartIntent and restarts everything.
                LiveDataUtils.observe(service.containers, new ComponentStopper(this));
                setState(new ExitingState(service));
                service.stopSelf();
                break;
            }
            default:
                Timber.v("Received bind service intent");
        }
        return Service.START_NOT_STICKY;
    }

    /**
     * CountdownState overrides this so tile taps cancel instead.
     */
    public void onTileClick() {
        toggleRecording("tile");
    }

    /**
     * Needs a projection response plus every permission RestrictedFeature.SCREENSHOT lists;
     * allMatch is true for an empty list, leaving only the projection check.
     */
    public final boolean hasScreenshotPermissions() {
        return service.getProjectionHolder().isResponseAvailable() &&
                Arrays.stream(RestrictedFeature.SCREENSHOT.getPermissions()).allMatch(p -> PermissionChecker.isGranted(service, p));
    }

    public final void startCountdown() {
        CaptureService service = this.service;
        int zeroValue = CountDownView.ZERO_VALUE;
        // Any value above zero, say 3, gets an overlay; 0 or below skips straight to recording.
        int delay = CountdownDurationPreference.getSavedDuration(service);
        CountDownView countdownView = null;

        if (delay > 0) {
            // Inflated without a parent because it is placed in its own 64 dp square floating
            // window.
            countdownView = (CountDownView) LayoutInflater.from(service)
                    .inflate(R.layout.count_down, null);

            int size = DensityUnit.DP.toPx(64);

            FloatingWindow.ViewOverlayBuilder builder = new FloatingWindow.ViewOverlayBuilder(service);
            builder.view = countdownView;
            builder.size = new Point(size, size);
            countdownView.countdownTimer = builder.build();
        }

        // a countdown overlay that cannot be shown is removed and recording starts right away
        Optional<CountDownView> countdownViewOptional = Optional.ofNullable(countdownView);
        if (countdownViewOptional.isPresent()) {
            countdownView = countdownViewOptional.get();
            // If show fails, removeCountdown runs and the view is dropped so the branch below
            // starts recording instead.
            if (!countdownView.countdownTimer.show()) {
                countdownView.removeCountdown();
                countdownView = null;
            }
        }

        countdownViewOptional = Optional.ofNullable(countdownView);
        // With an overlay showing, the service enters CountdownState and sinks are updated through
        // SinkOverlayObserver; without one, recording starts at once only if storage permission is
        // held, otherwise nothing happens.
        if (countdownViewOptional.isPresent()) {
            setState(new CountdownState(service, countdownViewOptional.get()));
            CaptureService serviceToUse = service;
            LiveDataUtils.observe(serviceToUse.getSinks(), SinkOverlayObserver.INSTANCE);
        } else if (hasStoragePermission()) {
            ScreenRecordingController recorder = service.getRecordingController();
            recorder.moveTo(recorder.startState);
        }
    }

    /**
     * A positive delay, such as 400 ms for notification screenshots, is scheduled; 0, as from a
     * shake, or a negative value runs the task at once on the same executor.
     */
    public final void scheduleCapture(long delayMillis) {
        Runnable action = captureTask;
        TaskScheduler scheduler = (TaskScheduler) service.findContainer(CaptureScheduler.class).executor;
        if (delayMillis > 0) {
            scheduler.schedule(action, delayMillis, TimeUnit.MILLISECONDS);
        } else {
            scheduler.execute(action);
        }
    }

    /**
     * RecordingState redirects this to stopping the recording and CountdownState cancels the
     * countdown first.
     */
    public void stopService() {
        service.stopSelf();
    }

    @Override
    public void onShake() {
        SharedPrefs prefs = service.prefs;
        // Shake screenshots are off until the preference is set, and they use no delay.
        if (prefs.getBoolean("pref_screenshot_on_shake", false)) {
            onScreenshot(0, "shake");
        }
    }

    @Override
    public void toggleRecording(String method) {
        // Same check as hasScreenshotPermissions, against the recording permission list.
        boolean granted = service.getProjectionHolder().isResponseAvailable() &&
                Arrays.stream(RestrictedFeature.RECORDING.getPermissions())
                        .allMatch(p -> PermissionChecker.isGranted(service, p));
        if (granted) {
            startCountdown();
        } else {
            RequestPermissionsActivity.showPermissionNotification(service, RestrictedFeature.RECORDING);
        }
        // The start event is logged even when only the permission notification was shown.
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(service);
        event.name = "screen_rec_start";
        event.params.bundle.putString("method", method);
        event.log();
    }

    /**
     * One task instance, reused for every scheduled capture.
     */
    public final Runnable captureTask = new CaptureRunnable();

    public class CaptureRunnable implements Runnable {
        @Override
        public void run() {
            // Any Throwable from capture is wrapped in CaptureException and reported to the
            // requester rather than propagating out of run.
            try {
                capture();
            } catch (Throwable cause) {
                CaptureRequester requester = service.findContainer(CaptureRequesterHolder.class).getTarget();
                requester.reportError(new CaptureException(cause));
            }
        }

        public final void capture() {
            CaptureService service = ReadyState.this.service;
            MediaProjectionHolder holder = service.getProjectionHolder();
            // orElseGet calls MediaProjectionSupplier only when the holder has no projection.
            MediaProjection projection = Optional.ofNullable(holder.projection)
                    .orElseGet(new MediaProjectionSupplier(holder, service));
            ProjectionRequest request = new ProjectionRequest(projection);
            CaptureRequester requester = service.findContainer(CaptureRequesterHolder.class).getTarget();
            requester.requestCapture(request);
        }
    }

    @Override
    public void onScreenshot(long delay, String method) {
        super.onScreenshot(delay, method);
        // Unlike the intent path, the delay comes from the caller, so a shake capture with 0 runs
        // immediately.
        if (hasScreenshotPermissions()) {
            scheduleCapture(delay);
        } else {
            RequestPermissionsActivity.showPermissionNotification(service, RestrictedFeature.SCREENSHOT);
        }
    }

    @Override
    public void onPermissionsGranted() {
        // Only the storage check is repeated here, not the recording permission list.
        if (hasStoragePermission()) {
            startCountdown();
        }
    }

    @Override
    public void onResume() {
        // With permissions missing nothing happens and no notification is posted.
        if (hasScreenshotPermissions()) {
            scheduleCapture(400L);
        }
    }
}
