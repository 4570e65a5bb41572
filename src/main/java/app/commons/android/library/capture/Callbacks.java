/*
 * Static default bodies behind the default methods of CaptureCallbacks, which overrides can also
 * call to keep the default. Most only log the listener's class name with the event. The success
 * and failure defaults also pass the capture on, to onScreenshotTaken or to onError.
 */
package app.commons.android.library.capture;

import android.graphics.Bitmap;

import timber.log.Timber;

/**
 * The default bodies of CaptureCallbacks, also called by implementers that override a callback and
 * still want the default: they log, and a success or failure is handed on to the next callback of
 * the chain (onScreenshotTaken, onError).
 */
public final class Callbacks {

    private Callbacks() {
    }

    public static void onCaptureStarted(CaptureCallbacks callbacks) {
        log(callbacks, "onCaptureStarted");
    }

    public static void onCaptureSuccess(CaptureCallbacks callbacks, Bitmap bitmap) {
        // The bitmap's size is read for the log, so the bitmap must not be null here.
        Timber.d("%s.onCaptureSuccess %dx%d", callbacks.getClass().getSimpleName(), bitmap.getWidth(), bitmap.getHeight());
        callbacks.onScreenshotTaken(bitmap);
    }

    public static void onCaptureFailed(CaptureCallbacks callbacks, Throwable error) {
        Timber.d(error, "%s.onCaptureFailed", callbacks.getClass().getSimpleName());
        callbacks.onError(error);
    }

    public static void onCapture(CaptureCallbacks callbacks, Bitmap bitmap) {
        log(callbacks, "onCapture");
    }

    /**
     * Default of onStart: the listener has been added to a started capture session.
     */
    public static void register(CaptureCallbacks callbacks) {
        log(callbacks, "registered");
    }

    public static void log(Object callbacks, String event) {
        // An anonymous listener class has an empty simple name, so its log lines start with the
        // dot.
        Timber.d("%s.%s", callbacks.getClass().getSimpleName(), event);
    }
}
