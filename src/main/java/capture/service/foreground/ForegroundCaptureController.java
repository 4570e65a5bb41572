/*
 * Keeps the capture service in the foreground with a notification that follows recorder events.
 * Most callbacks rebuild the default notification. onDurationChanged builds one for the elapsed
 * duration, and onTearDown hands the service to a consumer that takes it out of the foreground.
 * Each path goes through the optional capture service from the base handler. With no service
 * attached, the consumer is skipped, but the verbose log line is still written.
 */
package capture.service.foreground;

import android.app.Notification;

import app.capture.base.BaseCaptureHandler;

import com.tools.screenshot.service.CaptureService;

import lib.recorder.PlaybackError;

import java.util.function.Function;
import timber.log.Timber;

public class ForegroundCaptureController extends BaseCaptureHandler {
    @Override
    public void onTearDown() {
        getOptionalCaptureService().ifPresent(StopForegroundConsumer.INSTANCE);
        Timber.v("captureService.stopForeground", new Object[0]);
    }

    @Override
    public void onDurationChanged(long j) {
        // A new function is made on each call because it carries the duration j. The other
        // callbacks reuse the shared default instance.
        startForegroundNotification(new TimedNotificationFunction(j));
    }

    @Override
    public void onError(Throwable th) {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void onStateChanged(PlaybackError playbackError) {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void onPrepared() {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void onResumed() {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void onPaused() {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void onStopped() {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void refresh() {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void update() {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    @Override
    public void onFinished() {
        startForegroundNotification(DefaultNotificationFunction.INSTANCE);
    }

    /**
     * The function is handed to the consumer unapplied, so no notification is built unless a
     * capture service is present.
     */
    public final void startForegroundNotification(Function<CaptureService, Notification> function) {
        getOptionalCaptureService().ifPresent(new StartForegroundConsumer(function));
        Timber.v("captureService.startForeground", new Object[0]);
    }
}
