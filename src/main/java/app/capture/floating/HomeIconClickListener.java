/*
 * Click handler that passes the capture service, if the controller currently has one, to
 * LaunchLauncherConsumer, then logs an analytics event.
 */
package app.capture.floating;

import android.view.View;

import core.util.AnalyticsLogger;

/**
 * The floating menu's home icon: opens the app's launcher screen from the capture service.
 */
public final class HomeIconClickListener implements View.OnClickListener {
    public final FloatingButtonController controller;

    public HomeIconClickListener(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.getOptionalCaptureService().ifPresent(LaunchLauncherConsumer.INSTANCE);
        // Logged on every click, even when no service was present and nothing launched.
        AnalyticsLogger.logEvent(view.getContext(), "floating_menu_home");
    }
}
