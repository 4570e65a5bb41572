/*
 * Stateless shared instance; accept casts its argument to CaptureService, throwing
 * ClassCastException for anything else, and calls toggleRecording on its controller.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Starts or stops recording, tagged with the same "floating_view" source as TakeScreenshotConsumer.
 */
public final class ToggleRecordingConsumer implements Consumer {
    public static final ToggleRecordingConsumer INSTANCE = new ToggleRecordingConsumer();

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).controller.toggleRecording("floating_view");
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
