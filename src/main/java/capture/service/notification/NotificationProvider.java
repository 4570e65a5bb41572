/*
 * Two builders: one for the plain state and one given an elapsed duration. An implementation with
 * no duration to show may return the default for both.
 */
package capture.service.notification;

import android.app.Notification;

/**
 * Builds the capture service's foreground notification for the current capture state.
 */
public interface NotificationProvider {

    Notification buildDefaultNotification();

    /**
     * The notification while a recording runs, showing how long it has run.
     */
    Notification buildNotificationForDuration(long durationSeconds);
}
