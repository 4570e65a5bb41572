/*
 * Registers the held fragment as a capture-service observer on the activity this function is
 * applied to; FragmentStopFunction removes the same fragment again.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

public final class FragmentStartFunction implements java.util.function.Function {
    public final CapturedMediaFragment fragment;

    public FragmentStartFunction(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null, since only the side effect matters; the argument must be a
     * CaptureServiceBindingActivity or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object activity) {
        ((CaptureServiceBindingActivity) activity).addCaptureServiceObserver(this.fragment);
        return null;
    }

    @Override
    public java.util.function.Function andThen(java.util.function.Function function) {
        return java.util.function.Function.super.andThen(function);
    }

    @Override
    public java.util.function.Function compose(java.util.function.Function function) {
        return java.util.function.Function.super.compose(function);
    }
}
