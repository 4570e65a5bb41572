package app.capture.floating;

import java.util.Optional;
import timber.log.Timber;

/**
 * Removes the current window from the window manager and drops the reference, so the next display
 * builds a new overlay. With no window, only the null assignment runs.
 */
public final class RemoveFloatingViewRunnable implements Runnable {
    public final FloatingButtonController controller;

    public RemoveFloatingViewRunnable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FloatingButtonController controller2 = this.controller;
        Optional.ofNullable(controller2.floatingView).ifPresent(RemoveFloatingViewConsumer.INSTANCE);
        Timber.v("Removed floating view", new Object[0]);
        controller2.floatingView = null;
    }
}
