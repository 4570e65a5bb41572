/*
 * Registers the watermark settings fragment as a capture service observer on the object it is
 * applied to. That object must be a CaptureServiceBindingActivity, or the cast fails; the result
 * is always null.
 */
package app.watermark.callbacks;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class AttachToActivityFunction implements Function {
    public final WatermarkSettingsFragment fragment;

    public AttachToActivityFunction(WatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        WatermarkSettingsFragment fragment = this.fragment;
        CaptureServiceBindingActivity activity = (CaptureServiceBindingActivity) o;
        activity.addCaptureServiceObserver(fragment);
        return null;
    }
}
