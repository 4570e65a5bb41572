/*
 * A shared consumer that tells each capture handler the recording is stopping by calling
 * onStopped.
 */
package app.screenshot.service.state;

import app.capture.base.BaseCaptureHandler;

import java.util.function.Consumer;

/**
 * Tells a service sink that the recording is being stopped, so it leaves its recording look
 * (floating menu closed and redrawn, plain foreground notification).
 */
public final class SinkStopObserver implements Consumer<BaseCaptureHandler> {
    public static final SinkStopObserver INSTANCE = new SinkStopObserver();

    @Override
    public void accept(BaseCaptureHandler sink) {
        // The only call is onStopped; no separate update follows it here.
        sink.onStopped();
    }
}
