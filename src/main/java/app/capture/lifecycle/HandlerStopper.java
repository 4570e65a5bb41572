/*
 * Calls detach on each handler, the reverse of HandlerStarter's attach; detach takes no service,
 * so no field is needed.
 */
package app.capture.lifecycle;

import app.capture.base.BaseCaptureHandler;

import java.util.function.Consumer;

/**
 * Stateless, so one shared instance detaches any capture handler it is given when the service
 * stops.
 */
public final class HandlerStopper implements Consumer<BaseCaptureHandler> {

    public static final HandlerStopper instance = new HandlerStopper();

    @Override
    public void accept(BaseCaptureHandler handler) {
        handler.detach();
    }
}
