/*
 * Undoes the prefs registration that CaptureRequesterHolder.onStart makes. A new instance is built
 * for each stop with that service, and accept unregisters the handler from the service's prefs.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.screenshot.feedback.ScreenshotSaveHandler;

import java.util.function.Consumer;

/**
 * Stops a screenshot save handler from following the service's preferences.
 */
public final class SaveHandlerRemover implements Consumer<ScreenshotSaveHandler> {

    public final CaptureService service;

    public SaveHandlerRemover(CaptureService service) {
        this.service = service;
    }

    @Override
    public void accept(ScreenshotSaveHandler handler) {
        service.prefs.unregister(handler);
    }
}
