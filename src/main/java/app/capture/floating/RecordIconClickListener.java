/*
 * Uses the stored floating button, not the clicked icon, as the anchor for toggleMenu, and builds
 * the toggle-recorder intent from the clicked view's context.
 */
package app.capture.floating;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

/**
 * The floating menu's record icon: closes the menu (found through the floating button) and sends
 * the toggle-recorder intent to the capture service.
 */
public final class RecordIconClickListener implements View.OnClickListener {
    public final FloatingButtonController controller;
    public final View floatingButton;

    public RecordIconClickListener(FloatingButtonController controller, View floatingButton) {
        this.controller = controller;
        this.floatingButton = floatingButton;
    }

    @Override
    public final void onClick(View view) {
        // Runs before startService, so the menu is toggled even if the service start fails.
        controller.toggleMenu(floatingButton);
        view.getContext().startService(CaptureService.newToggleRecorderIntent(view.getContext()));
    }
}
