package shake.detection;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class CaptureStateUpdater implements Consumer {
    /**
     * Stateless shared instance. Does nothing when no service is present, because callers pass it
     * to Optional.ifPresent.
     */
    public final static CaptureStateUpdater INSTANCE = new CaptureStateUpdater();

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).controller.onShake();
    }
}
