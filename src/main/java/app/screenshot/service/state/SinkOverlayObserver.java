/*
 * A shared consumer that asks each capture handler to redraw once the countdown overlay is
 * showing.
 */
package app.screenshot.service.state;

import app.capture.base.BaseCaptureHandler;

import java.util.function.Consumer;

/**
 * Tells a service sink that the countdown overlay is up, so it redraws for the countdown state
 * (notification, floating button).
 */
public final class SinkOverlayObserver implements Consumer<BaseCaptureHandler> {
    public static final SinkOverlayObserver INSTANCE = new SinkOverlayObserver();

    @Override
    public void accept(BaseCaptureHandler sink) {
        // update is the only call, so the handler redraws with no extra tear-down or event.
        sink.update();
    }
}
