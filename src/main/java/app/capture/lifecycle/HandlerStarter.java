/*
 * Holds the service given at construction and calls attach with it on every handler it is handed,
 * so each instance is tied to one service.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.capture.base.BaseCaptureHandler;

import java.util.function.Consumer;

/**
 * Attaches each capture handler to the service when the service starts.
 */
public final class HandlerStarter implements Consumer<BaseCaptureHandler> {

    public final CaptureService service;

    public HandlerStarter(CaptureService service) {
        this.service = service;
    }

    @Override
    public void accept(BaseCaptureHandler handler) {
        handler.attach(service);
    }
}
