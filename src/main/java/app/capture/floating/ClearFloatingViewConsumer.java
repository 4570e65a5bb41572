/*
 * Resets the menu state and then calls removeAndRedisplay; the consumer's argument itself is
 * ignored.
 */
package app.capture.floating;

import java.util.function.Consumer;

/**
 * Clears the overlay when capture stops or is cancelled: the menu is closed and the removal is
 * posted behind any display already queued, without posting a new display.
 */
public final class ClearFloatingViewConsumer implements Consumer {
    public final FloatingButtonController controller;

    public ClearFloatingViewConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        // Cleared before removeAndRedisplay runs, so that call already sees the menu as closed.
        controller.menuVisible.set(false);
        controller.removeAndRedisplay();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Default behaviour: this consumer first, then the given one.
        return Consumer.super.andThen(consumer);
    }
}
