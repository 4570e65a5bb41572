/*
 * Reloads the floating button's click action from the capture service's preferences into the
 * controller when the click action preference changes. It runs only through
 * getOptionalCaptureService().ifPresent, so a detached controller keeps its previous action.
 */
package app.capture.floating;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import java.util.function.Consumer;

import java.util.Objects;

public final class ReloadClickActionConsumer implements Consumer {
    public final FloatingButtonController controller;

    public ReloadClickActionConsumer(FloatingButtonController floatingButtonController) {
        this.controller = floatingButtonController;
    }

    @Override
    public final void accept(Object obj) {
        FloatingButtonController floatingButtonController = this.controller;
        CaptureService captureService = (CaptureService) obj;
        Objects.requireNonNull(floatingButtonController);
        // Replaces the field that onClick reads, so the next tap uses the new action.
        floatingButtonController.clickAction = FloatingButtonClickActionPreference.loadClickAction(captureService);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
