/*
 * Maps a capture service to the notification that its controller's provider builds when no
 * duration is known. The single shared instance holds no state.
 */
package capture.service.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class DefaultNotificationFunction implements Function {
    public final static DefaultNotificationFunction INSTANCE = new DefaultNotificationFunction();

    @Override
    public final Object apply(Object obj) {
        return ((CaptureService) obj).controller.createNotificationProvider().buildDefaultNotification();
    }
}
