/*
 * Wires the menu of a newly built floating window, given the controller and the capture service;
 * DisplayFloatingViewRunnable applies it before showing the window. Each icon is looked up in the
 * window's root view and given a click listener. Icon images and visibility are set from the
 * service's controller state, so the menu reflects the recording and pause state when the window
 * is built. Nothing here updates the icons later, so a change in state needs a rebuilt window.
 */
package app.capture.floating;

import android.view.View;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import lib.android.common.core.utils.overlay.FloatingWindow;

import java.util.function.Consumer;

import java.util.Objects;

public final class FloatingViewSetupConsumer implements Consumer {
    public final FloatingButtonController controller;
    public final CaptureService service;

    public FloatingViewSetupConsumer(FloatingButtonController controller, CaptureService service) {
        this.controller = controller;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        FloatingButtonController controller = this.controller;
        CaptureService captureService = this.service;
        FloatingWindow floatingWindow = (FloatingWindow) obj;
        Objects.requireNonNull(controller);
        View root = floatingWindow.view;
        View findViewById = root.findViewById(R.id.floating_button);
        ImageView imageView = (ImageView) root.findViewById(R.id.record_icon);
        // Like the exit listener, it receives the floating button view rather than the clicked
        // icon.
        imageView.setOnClickListener(new RecordIconClickListener(controller, findViewById));
        imageView.setImageResource(captureService.controller.getRecordIcon());
        ImageView imageView2 = (ImageView) root.findViewById(R.id.pause_resume_icon);
        imageView2.setVisibility(captureService.controller.getPauseIconVisibility());
        imageView2.setImageResource(captureService.controller.getPauseIcon());
        imageView2.setOnClickListener(new PauseResumeClickListener(captureService));
        root.findViewById(R.id.screenshot_icon).setOnClickListener(new ScreenshotClickListener(controller));
        root.findViewById(R.id.tools_icon).setOnClickListener(ToolsClickListener.INSTANCE);
        View findViewById2 = root.findViewById(R.id.home_icon);
        findViewById2.setOnClickListener(new HomeIconClickListener(controller));
        Objects.requireNonNull(captureService.controller);
        // The home icon is always made visible; the requireNonNull only checks that the service's
        // controller exists.
        findViewById2.setVisibility(View.VISIBLE);
        View findViewById3 = root.findViewById(R.id.exit_icon);
        findViewById3.setOnClickListener(new ExitFloatingClickListener(controller, findViewById));
        // Unlike home, the exit icon's visibility comes from the service state.
        findViewById3.setVisibility(captureService.controller.getExitIconVisibility());
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
