package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Hides the trigger using the same "floating_view" tag as ShowTriggerConsumer.
 */
public final class HideTriggerConsumer implements Consumer {
    public static final HideTriggerConsumer INSTANCE = new HideTriggerConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).controller.toggleRecording("floating_view");
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
