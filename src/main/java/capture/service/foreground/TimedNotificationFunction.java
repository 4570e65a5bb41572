/*
 * Maps a capture service to a notification built for the duration fixed at construction, using the
 * notification provider of the service's controller.
 */
package capture.service.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class TimedNotificationFunction implements Function {
    public final long durationMillis;

    public TimedNotificationFunction(long j) {
        this.durationMillis = j;
    }

    @Override
    public final Object apply(Object obj) {
        final long j = this.durationMillis;
        return ((CaptureService) obj).controller.createNotificationProvider().buildNotificationForDuration(j);
    }
}
