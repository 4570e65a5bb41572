/*
 * Starts foreground mode on a capture service through a Consumer, so the notification builder can
 * be swapped by passing another function.
 */
package capture.service.foreground;

import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Puts the capture service in the foreground with the notification the function builds for it.
 * The same id is used each time, so the notification is replaced rather than added.
 */
public final class StartForegroundConsumer implements Consumer<CaptureService> {

    /** Id of the capture service's foreground notification. */
    public static final int NOTIFICATION_ID = 100;

    public final Function<CaptureService, Notification> function;

    public StartForegroundConsumer(Function<CaptureService, Notification> function) {
        this.function = function;
    }

    @Override
    public void accept(CaptureService service) {
        // The function runs on every accept, so the notification reflects the service's state at
        // that call.
        service.startForeground(NOTIFICATION_ID, function.apply(service));
    }
}
