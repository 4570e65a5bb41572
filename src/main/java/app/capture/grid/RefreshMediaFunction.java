/*
 * A raw Function that, given the capture service, asks the grid fragment to refresh its captured
 * media and returns null, so its result carries nothing.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class RefreshMediaFunction implements java.util.function.Function {

    public final CapturedMediaFragment fragment;

    public RefreshMediaFunction(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * andThen and compose only call the interface defaults, so chaining works as it does for any
     * Function.
     */
    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        CapturedMediaFragment fragment = this.fragment;
        // A null argument passes the cast, so the refresh runs even without a service; any other
        // non-CaptureService throws ClassCastException.
        CaptureService captureService = (CaptureService) obj;
        // The argument must be a CaptureService, though only the cast uses it. The fragment
        // refreshes its captured media and null is returned.
        fragment.refreshCapturedMedia();
        return null;
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
