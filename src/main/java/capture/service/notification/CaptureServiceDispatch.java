/*
 * Static fallbacks that write a debug log line naming the listener's simple class and the
 * callback, and do nothing else. The class cannot be instantiated.
 */
package capture.service.notification;

import com.tools.screenshot.service.CaptureService;

import timber.log.Timber;

/**
 * Default handling of capture service events for listeners that do not act on them: the event is
 * logged.
 */
public final class CaptureServiceDispatch {

    private CaptureServiceDispatch() {
    }

    public static void dispatchRecordingRefresh(CaptureServiceListener listener) {
        Timber.d("%s.onRecordingRefresh", listener.getClass().getSimpleName());
    }

    public static void dispatchServiceDisconnected(CaptureServiceListener listener, CaptureService service) {
        Timber.d("%s.onServiceDisconnected", listener.getClass().getSimpleName());
    }
}
