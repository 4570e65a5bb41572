/*
 * Given the floating window's layout params, saves their position through
 * SaveTriggerPositionConsumer, but only while the controller still has a capture service attached;
 * otherwise nothing is stored.
 */
package app.capture.floating;

import android.view.WindowManager;

import java.util.function.Consumer;

public final class LayoutParamsConsumer implements Consumer {
    public final FloatingButtonController controller;

    public LayoutParamsConsumer(app.capture.floating.FloatingButtonController floatingButtonController) {
        this.controller = floatingButtonController;
    }

    @Override
    public final void accept(Object obj) {
        this.controller.getOptionalCaptureService().ifPresent(new SaveTriggerPositionConsumer((WindowManager.LayoutParams) obj));
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
