/*
 * Runnable wrapper so removeFloatingView can be posted to a handler; when it runs it removes the
 * overlay and nothing more.
 */
package app.capture.floating;

/**
 * Removes the current overlay at once on the main looper, so the display posted after it builds
 * a new overlay with the icons of the current capture state.
 */
public final class RefreshFloatingViewRunnable implements Runnable {
    public final FloatingButtonController controller;

    public RefreshFloatingViewRunnable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.removeFloatingView();
    }
}
