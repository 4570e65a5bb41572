package app.screenshot.core.capture.binding;

import com.tools.screenshot.service.CaptureService;

import capture.service.notification.CaptureServiceListener;
import timber.log.Timber;

/**
 * Default handling of capture service events for listeners that do not act on them: the event is
 * logged.
 */
public final class CaptureServiceListenerSupport {

    private CaptureServiceListenerSupport() {
    }

    public static void onServiceDisconnected(CaptureServiceListener listener, CaptureService service) {
        // An anonymous listener class has an empty simple name, so its log line starts with a bare
        // dot.
        Timber.d("%s.onServiceDisconnected", listener.getClass().getSimpleName());
    }
}
