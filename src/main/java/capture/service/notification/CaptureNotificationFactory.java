/*
 * Builds the capture service's notification: a compact custom view with record, pause/resume,
 * screenshot, tools, home and exit controls. When a duration is given, it also adds an expanded
 * view that shows the duration. Both public builders go through buildNotification, passing null or
 * the boxed duration. Icons and visibility come from the service's controller. Each click opens a
 * pending intent that either sends an action to the service or starts an activity.
 * DurationNotificationUpdater reuses populateRemoteViews, so both layouts share the same wiring.
 */
package capture.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import java.util.Optional;

import java.util.Objects;

public class CaptureNotificationFactory implements NotificationProvider {
    public final CaptureService captureService;

    public CaptureNotificationFactory(CaptureService captureService2) {
        this.captureService = captureService2;
    }

    @Override
    public Notification buildDefaultNotification() {
        // A null duration makes buildNotification skip the expanded view.
        return buildNotification(this.captureService, (Long) null);
    }

    /**
     * Called for both the compact and the expanded layout, so any change here reaches both. The
     * layout must contain every view id used below.
     */
    public final void populateRemoteViews(CaptureService captureService2, RemoteViews remoteViews) {
        remoteViews.setImageViewResource(R.id.record_icon, captureService2.controller.getRecordIcon());
        remoteViews.setOnClickPendingIntent(R.id.record_icon, createServicePendingIntent(captureService2, CaptureService.newToggleRecorderIntent(captureService2)));
        int s = captureService2.controller.getPauseIconVisibility();
        remoteViews.setViewVisibility(R.id.pause_resume_icon, s);
        remoteViews.setImageViewResource(R.id.pause_resume_icon, captureService2.controller.getPauseIcon());
        remoteViews.setOnClickPendingIntent(R.id.pause_resume_icon, createServicePendingIntent(captureService2, CaptureService.newIntent(captureService2).setAction("ACTION_PAUSE_RESUME_RECORDING")));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service rather
        // than an activity context. The method extra tells the receiver the screenshot came from
        // the notification.
        remoteViews.setOnClickPendingIntent(R.id.screenshot_icon, PendingIntent.getActivity(captureService2, 0, new Intent(captureService2, ScreenshotActionReceiverActivity.class).putExtra("method", "notification").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        remoteViews.setOnClickPendingIntent(R.id.tools_icon, PendingIntent.getActivity(captureService2, 0, new Intent(captureService2, RecordingToolsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0));
        Objects.requireNonNull(captureService2.controller);
        // The home control is always shown.
        remoteViews.setViewVisibility(R.id.home_icon, View.VISIBLE);
        remoteViews.setOnClickPendingIntent(R.id.home_icon, LauncherActivity.createLaunchPendingIntent(captureService2));
        remoteViews.setViewVisibility(R.id.exit_icon, captureService2.controller.getExitIconVisibility());
        remoteViews.setOnClickPendingIntent(R.id.exit_icon, createServicePendingIntent(captureService2, CaptureService.newIntent(captureService2).setAction("ACTION_EXIT")));
    }

    @Override
    public Notification buildNotificationForDuration(long j) {
        return buildNotification(this.captureService, Long.valueOf(j));
    }

    /**
     * l is null for the default notification. For example, buildNotificationForDuration(5000)
     * passes 5000, and the updater adds the expanded view before build.
     */
    public Notification buildNotification(CaptureService captureService2, Long l) {
        RemoteViews remoteViews = new RemoteViews(captureService2.getPackageName(), R.layout.notification_capture_service);
        populateRemoteViews(captureService2, remoteViews);
        // On Android 8 and later, the channel id must name a registered channel or the
        // notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(captureService2, "captureServiceNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_round_control_camera_24);
        // The decorated style keeps the system header and frame around the custom content.
        NotificationCompat.Style style = new NotificationCompat.DecoratedCustomViewStyle();
        builder.setStyle(style);
        builder.setCustomContentView(remoteViews);
        // Must run before build() so the expanded view is included in the built notification.
        Optional.ofNullable(l).ifPresent(new DurationNotificationUpdater(this, captureService2, builder));
        return builder.build();
    }

    /**
     * Every service intent uses request code 0 and no flags. PendingIntent matches by
     * Intent.filterEquals, which compares the action, so intents that differ only by action stay
     * distinct.
     */
    public final PendingIntent createServicePendingIntent(Context context, Intent intent) {
        return PendingIntent.getService(context, 0, intent, 0);
    }
}
