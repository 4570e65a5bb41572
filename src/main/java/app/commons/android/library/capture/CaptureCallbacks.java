/*
 * Default methods carry each capture through a chain, so a listener overrides only the step it
 * acts on. An override of an earlier step that does not call on ends the chain. For example,
 * onCaptureSuccess without Callbacks.onCaptureSuccess stops onScreenshotTaken, onScreenshot and
 * onCapture from running. The remaining defaults, including onStart from StateCallbacks, only log.
 */
package app.commons.android.library.capture;

import android.graphics.Bitmap;

import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;

/**
 * Listener of screenshot captures (capture handlers, the save handler, the screenshot flag). Each
 * default body is in Callbacks. A success is passed down the chain onCaptureSuccess ->
 * onScreenshotTaken -> onScreenshot -> onCapture, and a failure goes to onError, so a listener
 * overrides whichever one it acts on and still gets each capture once.
 */
public interface CaptureCallbacks extends StateCallbacks {

    default void onCaptureStarted() {
        Callbacks.onCaptureStarted(this);
    }

    default void onCaptureSuccess(Bitmap bitmap) {
        Callbacks.onCaptureSuccess(this, bitmap);
    }

    default void onCaptureFailed(Throwable error) {
        // onError is not declared here, so the failure goes to the version from StateCallbacks or
        // the implementer.
        Callbacks.onCaptureFailed(this, error);
    }

    default void onScreenshotTaken(Bitmap bitmap) {
        onScreenshot(bitmap);
    }

    default void onScreenshot(Bitmap bitmap) {
        onCapture(bitmap);
    }

    default void onCapture(Bitmap bitmap) {
        Callbacks.onCapture(this, bitmap);
    }

    @Override
    default void onStart() {
        Callbacks.register(this);
    }

    /**
     * Asks a listener that watches some input (a sensor, a window) to start watching.
     */
    default void startListener() {
        Callbacks.log(this, "startListener");
    }

    /**
     * Asks a listener that watches some input to stop watching.
     */
    default void stopListener() {
        Callbacks.log(this, "stopListener");
    }

    default void onStateChanged(PlaybackError playbackError) {
        Callbacks.log(this, "onStateChanged");
    }

    default void onFinished() {
        Callbacks.log(this, "onFinished");
    }
}
