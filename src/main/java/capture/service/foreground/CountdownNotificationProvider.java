/*
 * Builds the notification the capture service shows in the foreground during the countdown before
 * a recording. Both builder methods return the same ongoing notification, whose one action sends
 * an ACTION_CANCEL_RECORDING intent back to the service.
 */
package capture.service.foreground;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import capture.service.notification.NotificationProvider;

/**
 * The foreground notification while the countdown before a recording runs: it says so and offers
 * to cancel the recording.
 */
public class CountdownNotificationProvider implements NotificationProvider {

    public final CaptureService captureService;

    public CountdownNotificationProvider(CaptureService captureService) {
        this.captureService = captureService;
    }

    @Override
    public Notification buildDefaultNotification() {
        // With request code 0 and FLAG_UPDATE_CURRENT, every build reuses one pending intent and
        // refreshes its extras. FLAG_IMMUTABLE keeps the receiver from altering the intent.
        PendingIntent cancel = PendingIntent.getService(captureService, 0,
                CaptureService.newIntent(captureService).setAction("ACTION_CANCEL_RECORDING"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(captureService, "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        builder.setContentTitle(captureService.getString(R.string.screen_recorder));
        builder.setContentText(captureService.getString(R.string.countdown));
        // Marked ongoing, so the user cannot swipe the notification away while the countdown runs.
        builder.setOngoing(true);
        builder.addAction(0, captureService.getString(R.string.cancel), cancel);
        return builder.build();
    }

    /**
     * No recording runs during the countdown, so there is no duration to show.
     */
    @Override
    public Notification buildNotificationForDuration(long durationMillis) {
        return buildDefaultNotification();
    }
}
