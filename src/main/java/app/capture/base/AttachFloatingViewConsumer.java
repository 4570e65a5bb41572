/*
 * Used as a Consumer of the capture service: accept casts its argument to CaptureService, throwing
 * ClassCastException for anything else, and registers the controller with the service's prefs.
 * DetachFloatingViewConsumer performs the matching unregister.
 */
package app.capture.base;

import com.tools.screenshot.service.CaptureService;

import app.capture.floating.FloatingButtonController;

import java.util.function.Consumer;

/**
 * Registers the floating button controller for the service's preference changes while it is
 * attached, so size, opacity, hide and click-action changes rebuild the overlay.
 */
public final class AttachFloatingViewConsumer implements Consumer {
    public final FloatingButtonController controller;

    public AttachFloatingViewConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).prefs.register(controller);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Keeps the default: runs this consumer, then the given one.
        return Consumer.super.andThen(consumer);
    }
}
