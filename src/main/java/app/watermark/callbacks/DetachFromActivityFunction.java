/*
 * Untyped Function, so the input type is checked only by the cast at run time. The fragment
 * captured when the function is built is the observer that gets removed.
 */
package app.watermark.callbacks;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

/**
 * Applied to the hosting activity; removes the fragment from its capture-service observers. Input
 * must be a CaptureServiceBindingActivity; always returns null.
 */
public final class DetachFromActivityFunction implements Function {
    public final WatermarkSettingsFragment fragment;

    public DetachFromActivityFunction(WatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        WatermarkSettingsFragment fragment = this.fragment;
        CaptureServiceBindingActivity activity = (CaptureServiceBindingActivity) o;
        activity.removeCaptureServiceObserver(fragment);
        // Returning null leaves callers nothing to chain on; the call is made only for the
        // removal.
        return null;
    }
}
