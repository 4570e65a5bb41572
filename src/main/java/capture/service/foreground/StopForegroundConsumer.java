/*
 * Holds no state, so callers share the one INSTANCE instead of creating their own; accept works on
 * whichever capture service it is given.
 */
package capture.service.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Takes the capture service out of the foreground and removes its notification, when the
 * controller is detached from the service.
 */
public final class StopForegroundConsumer implements Consumer<CaptureService> {
    public static final StopForegroundConsumer INSTANCE = new StopForegroundConsumer();

    @Override
    public void accept(CaptureService service) {
        service.stopForeground(true);
    }
}
