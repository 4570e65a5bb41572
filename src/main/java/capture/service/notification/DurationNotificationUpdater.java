/*
 * Adds the expanded view to a notification that is still being built. Given the duration as a
 * Long, it inflates the expanded layout and wires the same controls through the factory's
 * populateRemoteViews. It then writes the formatted duration into the text view and sets the
 * result as the builder's big content view. The factory creates one updater per notification and
 * runs it through Optional.ifPresent, so it runs only when a duration exists.
 */
package capture.service.notification;

import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import common.util.LiveDataUtils;

import java.util.function.Consumer;

import java.util.Objects;

public final class DurationNotificationUpdater implements Consumer {
    public final CaptureNotificationFactory notificationFactory;
    public final CaptureService captureService;
    public final NotificationCompat.Builder notificationBuilder;

    public DurationNotificationUpdater(CaptureNotificationFactory captureNotificationFactory, CaptureService captureService2, NotificationCompat.Builder builder) {
        this.notificationFactory = captureNotificationFactory;
        this.captureService = captureService2;
        this.notificationBuilder = builder;
    }

    @Override
    public final void accept(Object obj) {
        CaptureNotificationFactory captureNotificationFactory = this.notificationFactory;
        final CaptureService captureService2 = this.captureService;
        final NotificationCompat.Builder builder = this.notificationBuilder;
        // The cast throws ClassCastException for any value other than a Long.
        final Long l = (Long) obj;
        Objects.requireNonNull(captureNotificationFactory);
        final RemoteViews remoteViews = new RemoteViews(captureService2.getPackageName(), R.layout.notification_capture_service_expanded);
        captureNotificationFactory.populateRemoteViews(captureService2, remoteViews);
        remoteViews.setTextViewText(R.id.recording_duration, LiveDataUtils.formatDuration(l));
        // Replaces the big content view on every call. The builder is still unbuilt here, so the view becomes
        // part of the result.
        builder.setCustomBigContentView(remoteViews);
    }
}
