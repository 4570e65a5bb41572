/*
 * Tears the floating button down in three steps in a fixed order, on a CaptureService passed as
 * the consumer argument.
 */
package app.capture.base;

import com.tools.screenshot.service.CaptureService;

import app.capture.floating.FloatingButtonController;

import java.util.function.Consumer;

/**
 * Undoes AttachFloatingViewConsumer: stops listening for preference changes and removes the
 * overlay at once, while the service is still set.
 */
public final class DetachFloatingViewConsumer implements Consumer {
    public final FloatingButtonController controller;

    public DetachFloatingViewConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).prefs.unregister(controller);
        // A null token clears every pending callback and message on the controller's handler, so
        // queued overlay work cannot run after the removal below.
        controller.handler.removeCallbacksAndMessages(null);
        controller.removeFloatingView();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
