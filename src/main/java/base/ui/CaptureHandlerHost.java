/*
 * A single-method interface, so a lambda can serve as the host.
 */
package base.ui;

import app.capture.base.BaseCaptureHandler;

/**
 * Takes the capture handler that drives the current capture.
 */
public interface CaptureHandlerHost {

    void attach(BaseCaptureHandler handler);
}
