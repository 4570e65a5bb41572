package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Shows the trigger with a zero delay, tagged with the "floating_view" source.
 */
public final class ShowTriggerConsumer implements Consumer {
    public static final ShowTriggerConsumer INSTANCE = new ShowTriggerConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).controller.onScreenshot(0L, "floating_view");
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
