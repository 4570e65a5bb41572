/*
 * Click handler that makes two controller calls in a fixed order: overlay removal, then
 * TakeScreenshotConsumer on the optional capture service.
 */
package app.capture.floating;

import android.view.View;

/**
 * The floating menu's screenshot icon: removes the overlay at once so it is not captured, then
 * asks the capture state for a screenshot (the overlay comes back after the capture).
 */
public final class ScreenshotClickListener implements View.OnClickListener {
    public final FloatingButtonController controller;

    public ScreenshotClickListener(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Runs even when no service is present, so the overlay can vanish with no screenshot
        // taken.
        controller.removeFloatingView();
        controller.getOptionalCaptureService().ifPresent(TakeScreenshotConsumer.INSTANCE);
    }
}
