/*
 * A shared consumer that tells each capture handler the countdown was cancelled and then has it
 * redraw.
 */
package app.screenshot.service.state;

import app.capture.base.BaseCaptureHandler;

import java.util.function.Consumer;

/**
 * Tells a service sink that the countdown was cancelled, then lets it redraw for the ready state.
 */
public final class SinkCancelObserver implements Consumer<BaseCaptureHandler> {
    public static final SinkCancelObserver INSTANCE = new SinkCancelObserver();

    @Override
    public void accept(BaseCaptureHandler sink) {
        // onCancelled runs before update, so the redraw already shows the cancelled state.
        sink.onCancelled();
        sink.update();
    }
}
