/*
 * Decides whether to display the floating button for a capture service. When the service's state
 * object reports the button enabled, it posts a DisplayFloatingViewRunnable to the controller's
 * main handler; otherwise it only logs.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import java.util.Objects;
import timber.log.Timber;

public final class ShowFloatingButtonConsumer implements Consumer {
    public final FloatingButtonController controller;

    public ShowFloatingButtonConsumer(FloatingButtonController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void accept(Object obj) {
        FloatingButtonController controller2 = this.controller;
        CaptureService captureService = (CaptureService) obj;
        Objects.requireNonNull(controller2);
        if (captureService.controller.isFloatingButtonEnabled()) {
            // Posted rather than run, so it follows any removal or refresh already queued on the
            // same handler.
            controller2.handler.post(new DisplayFloatingViewRunnable(controller2));
        } else {
            Timber.d("getCaptureService().getState().showFloatingButton() returned false. Not displaying floating btn", new Object[0]);
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
