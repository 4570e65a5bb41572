/*
 * Maps a binding activity to its capture service. When the activity holds no service, the empty
 * Optional becomes null.
 */
package capture.service.notification;

import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class ActivityToCaptureServiceFunction implements Function {
    public static final ActivityToCaptureServiceFunction INSTANCE = new ActivityToCaptureServiceFunction();

    public ActivityToCaptureServiceFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((CaptureServiceBindingActivity) obj).getCaptureService().orElse(null);
    }
}
