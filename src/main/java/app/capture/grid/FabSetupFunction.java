/*
 * Function applied to the capture service to attach the fragment's fab as the controller's
 * floating button; its result carries nothing. Because of its raw types, a non-CaptureService
 * argument throws ClassCastException.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

import java.util.Objects;

public final class FabSetupFunction implements java.util.function.Function {
    public final CapturedMediaFragment fragment;

    public FabSetupFunction(CapturedMediaFragment capturedMediaFragment) {
        this.fragment = capturedMediaFragment;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        CapturedMediaFragment capturedMediaFragment = this.fragment;
        CaptureService captureService = (CaptureService) obj;
        // Fails fast with NullPointerException if the function was built with a null fragment,
        // before the service is touched.
        Objects.requireNonNull(capturedMediaFragment);
        // Needs the fragment's binding to exist by now. Always returns null, because only the
        // attach side effect matters.
        captureService.controller.setupFloatingButton(capturedMediaFragment.binding.fab);
        return null;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        // Default chaining: this function's null result is passed on to the next one.
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
