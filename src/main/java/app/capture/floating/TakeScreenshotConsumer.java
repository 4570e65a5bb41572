/*
 * Stateless shared instance; an argument that is not a CaptureService throws ClassCastException.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Takes a screenshot with a zero delay, tagged with the "floating_view" source.
 */
public final class TakeScreenshotConsumer implements Consumer {
    public static final TakeScreenshotConsumer INSTANCE = new TakeScreenshotConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).controller.onScreenshot(0L, "floating_view");
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Keeps the default behaviour of running this consumer before the given one.
        return Consumer.super.andThen(consumer);
    }
}
