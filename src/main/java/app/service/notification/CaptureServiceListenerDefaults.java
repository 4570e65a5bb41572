/*
 * Holds the default reaction of a CaptureServiceListener to a change in service state, which is
 * only a verbose log line.
 */
package app.service.notification;

import capture.service.notification.CaptureServiceListener;

import timber.log.Timber;

/**
 * The default reaction of a CaptureServiceListener to a change of the capture service's state:
 * the change is logged; screens that show the state override it.
 */
public final class CaptureServiceListenerDefaults {

    /**
     * The private constructor keeps the class from being created; it has only a static method.
     */
    private CaptureServiceListenerDefaults() {
    }

    public static void onServiceStateChanged(CaptureServiceListener listener) {
        // The listener is logged through its toString; no state is read or changed.
        Timber.v("capture service state changed, listener=%s", listener);
    }
}
