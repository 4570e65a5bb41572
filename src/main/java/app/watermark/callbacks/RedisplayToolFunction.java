/*
 * Untyped Function, so the input type is checked only by the cast at run time. The tool id is read
 * from the captured fragment when apply runs, not when the function is built.
 */
package app.watermark.callbacks;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

/**
 * Applied to the bound CaptureService; asks its controller to refresh the tool with this
 * fragment's tool id. Non-CaptureService input fails the cast; returns null.
 */
public final class RedisplayToolFunction implements Function {
    public final WatermarkSettingsFragment fragment;

    public RedisplayToolFunction(WatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        WatermarkSettingsFragment fragment = this.fragment;
        CaptureService service = (CaptureService) o;
        service.controller.redisplayTool(fragment.getToolId());
        // Returning null means the result carries nothing; the call matters only for its effect on
        // the controller.
        return null;
    }
}
