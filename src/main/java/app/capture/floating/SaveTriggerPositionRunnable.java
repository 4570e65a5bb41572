/*
 * Each run creates a new FloatingViewLayoutCallable for the controller and calls it on the current
 * thread, discarding what it returns.
 */
package app.capture.floating;

/**
 * Run by the floating button's touch listener when a touch ends (taps go to the controller's
 * onClick): saves where the button now stands as the trigger position.
 */
public final class SaveTriggerPositionRunnable implements Runnable {
    public final FloatingButtonController controller;

    public SaveTriggerPositionRunnable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        new FloatingViewLayoutCallable(controller).call();
    }
}
