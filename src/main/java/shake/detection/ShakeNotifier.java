/*
 * Forwards a shake to a CaptureService's controller through a Consumer.
 */
package shake.detection;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ShakeNotifier implements Consumer {
    /**
     * Stateless shared instance. Does nothing when no service is present, because callers pass it
     * to Optional.ifPresent.
     */
    public final static ShakeNotifier INSTANCE = new ShakeNotifier();

    /**
     * The argument must be a CaptureService; anything else throws ClassCastException, and null
     * throws NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).controller.onShake();
    }
}
