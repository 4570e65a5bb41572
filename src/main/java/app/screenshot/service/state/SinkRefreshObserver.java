/*
 * A shared consumer that asks each capture handler to rebuild itself by calling refresh.
 */
package app.screenshot.service.state;

import app.capture.base.BaseCaptureHandler;

import java.util.function.Consumer;

/**
 * Rebuilds a service sink (tear down, then redraw), e.g. once overlay permission is granted so
 * the floating button can appear.
 */
public final class SinkRefreshObserver implements Consumer<BaseCaptureHandler> {
    public static final SinkRefreshObserver INSTANCE = new SinkRefreshObserver();

    @Override
    public void accept(BaseCaptureHandler sink) {
        // Unlike update, refresh is the call used for a full rebuild of the handler.
        sink.refresh();
    }
}
