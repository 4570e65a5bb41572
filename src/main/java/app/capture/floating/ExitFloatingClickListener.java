/*
 * Handles the exit icon in the floating menu: it toggles the menu through the controller, then
 * starts CaptureService with action ACTION_EXIT.
 */
package app.capture.floating;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class ExitFloatingClickListener implements View.OnClickListener {
    public final FloatingButtonController controller;
    public final View floatingButton;

    public ExitFloatingClickListener(FloatingButtonController controller, View floatingButton) {
        this.controller = controller;
        this.floatingButton = floatingButton;
    }

    @Override
    public final void onClick(View view) {
        // toggleMenu finds the menu through the parent of the view it receives, so it gets the
        // stored floating button rather than the clicked icon.
        controller.toggleMenu(floatingButton);
        view.getContext().startService(CaptureService.newIntent(view.getContext()).setAction("ACTION_EXIT"));
    }
}
