/*
 * When called, saves the floating window's position through LayoutParamsConsumer if the controller
 * has layout params, and returns null in every case.
 */
package app.capture.floating;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class FloatingViewLayoutCallable implements Callable {
    public final FloatingButtonController controller;

    public FloatingViewLayoutCallable(FloatingButtonController floatingButtonController) {
        this.controller = floatingButtonController;
    }

    @Override
    public final Object call() {
        FloatingButtonController floatingButtonController = this.controller;
        Optional.ofNullable(floatingButtonController.layoutParams).ifPresent(new LayoutParamsConsumer(floatingButtonController));
        return null;
    }
}
