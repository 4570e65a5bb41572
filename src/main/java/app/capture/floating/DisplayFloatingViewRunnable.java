/*
 * Builds and shows the floating button overlay for a FloatingButtonController;
 * ShowFloatingButtonConsumer posts it to the controller's main-thread handler. It returns early if
 * the capture service is gone. Otherwise it reuses the controller's layout params or creates them
 * once, inflates the button-and-menu layout and restores the menu visibility from the controller's
 * flag. It then styles the button from preferences and attaches a touch listener that carries the
 * position-saving runnable as its tap action. The built window is stored on the controller, wired
 * by FloatingViewSetupConsumer and shown.
 */
package app.capture.floating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import com.shared.library.android.commons.PermissionChecker;
import lib.android.common.core.utils.overlay.FloatingTouchListener;
import lib.android.common.core.utils.overlay.FloatingWindow;

import java.util.Optional;
import timber.log.Timber;

public final class DisplayFloatingViewRunnable implements Runnable {
    public final FloatingButtonController controller;

    public DisplayFloatingViewRunnable(FloatingButtonController floatingButtonController) {
        this.controller = floatingButtonController;
    }

    @Override
    public final void run() {
        FloatingButtonController floatingButtonController = this.controller;
        Optional optionalCaptureService = floatingButtonController.getOptionalCaptureService();
        // The service may have been detached between posting and running, because this runnable
        // executes later on the main looper.
        if (!optionalCaptureService.isPresent()) {
            Timber.d("Not displaying view. Capture service is destroyed!", new Object[0]);
            return;
        }
        // Existing params are reused so the window keeps its position across redisplays; only a
        // null field creates new ones, and the result is written back to the controller.
        floatingButtonController.layoutParams = (WindowManager.LayoutParams) Optional.ofNullable(floatingButtonController.layoutParams).orElseGet(new CreateLayoutParamsSupplier(floatingButtonController, optionalCaptureService));
        View inflate = LayoutInflater.from((Context) optionalCaptureService.get()).inflate(R.layout.floating_button_menu, (ViewGroup) null);
        // Each display inflates a fresh layout, so the menu's open or closed state is restored
        // from the controller's flag.
        PermissionChecker.setMenuVisible(inflate.findViewById(R.id.floating_menu), floatingButtonController.menuVisible.get());
        Timber.v("displayView isMenuVisible=%b", new Object[]{floatingButtonController.menuVisible.get()});
        ImageView imageView = (ImageView) inflate.findViewById(R.id.floating_button);
        CustomizeFloatingButtonActivity.applyButtonStyle(imageView, ((CaptureService) optionalCaptureService.get()).prefs);
        FloatingTouchListener floatingTouchListener = new FloatingTouchListener(inflate, floatingButtonController.layoutParams);
        // The controller, which implements View.OnClickListener, is registered as the listener.
        floatingTouchListener.setListener(floatingButtonController);
        floatingTouchListener.tapAction = floatingButtonController.savePositionRunnable;
        imageView.setOnTouchListener(floatingTouchListener);
        Context context = (Context) optionalCaptureService.get();
        FloatingWindow.ViewOverlayBuilder viewOverlayBuilder = new FloatingWindow.ViewOverlayBuilder(context);
        viewOverlayBuilder.layoutParams = floatingButtonController.layoutParams;
        viewOverlayBuilder.view = inflate;
        floatingButtonController.floatingView = viewOverlayBuilder.build();
        CaptureService captureService = (CaptureService) optionalCaptureService.get();
        // The menu icons are wired before the window is shown.
        Optional.ofNullable(floatingButtonController.floatingView).ifPresent(new FloatingViewSetupConsumer(floatingButtonController, captureService));
        floatingButtonController.floatingView.show();
    }
}
