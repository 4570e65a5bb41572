/*
 * Each method logs one named recording or playback event through Timber, tagged with the simple
 * class name of the callbacks object. The level depends on the kind of event: debug for state
 * changes, verbose for the numeric updates, error with the stack trace for Throwable arguments,
 * and warning with the value's text for PlaybackError arguments. Nothing is logged unless a Timber
 * tree is planted, and none of the methods changes any state. A null callbacks argument throws
 * NullPointerException when its class is read.
 */
package common.recorder;

import lib.recorder.PlaybackError;

import timber.log.Timber;

/**
 * The default bodies of the recording state callbacks: each logs the event for the callbacks
 * object it reached (errors with their stack trace) and does nothing else.
 */
public final class StateDispatcher {

    /**
     * Static methods only, so no instances are made.
     */
    private StateDispatcher() {
    }

    public static void onStart(Object callbacks) {
        // For a callbacks object of class Foo the message is "Foo.onStart"; an anonymous class has
        // an empty simple name, so its message begins with the dot.
        Timber.d("%s.onStart", callbacks.getClass().getSimpleName());
    }

    public static void onStarted(Object callbacks) {
        Timber.d("%s.onStarted", callbacks.getClass().getSimpleName());
    }

    public static void onPrepared(Object callbacks) {
        Timber.d("%s.onPrepared", callbacks.getClass().getSimpleName());
    }

    public static void onForeground(Object callbacks) {
        Timber.d("%s.onForeground", callbacks.getClass().getSimpleName());
    }

    public static void onPaused(Object callbacks) {
        Timber.d("%s.onPaused", callbacks.getClass().getSimpleName());
    }

    public static void onResume(Object callbacks) {
        Timber.d("%s.onResume", callbacks.getClass().getSimpleName());
    }

    public static void onResumed(Object callbacks) {
        Timber.d("%s.onResumed", callbacks.getClass().getSimpleName());
    }

    public static void onStopped(Object callbacks) {
        Timber.d("%s.onStopped", callbacks.getClass().getSimpleName());
    }

    public static void onCancelled(Object callbacks) {
        Timber.d("%s.onCancelled", callbacks.getClass().getSimpleName());
    }

    public static void onCountdown(Object callbacks, long waitInMillis) {
        // The numeric updates use verbose, the lowest level, so a log filter can hide them and
        // keep the state changes.
        Timber.v("%s.onCountdown(%d)", callbacks.getClass().getSimpleName(), waitInMillis);
    }

    public static void onDurationChanged(Object callbacks, long millis) {
        Timber.v("%s.onDurationChanged(%d)", callbacks.getClass().getSimpleName(), millis);
    }

    public static void onProgress(Object callbacks, long progress) {
        // The value is logged as given, with no unit conversion; "%d" prints the long in full.
        Timber.v("%s.onProgress(%d)", callbacks.getClass().getSimpleName(), progress);
    }

    /**
     * Passing the throwable as Timber's first argument makes the stack trace part of the log
     * entry.
     */
    public static void onError(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onError", callbacks.getClass().getSimpleName());
    }

    public static void onFailure(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onFailure", callbacks.getClass().getSimpleName());
    }

    public static void onRecoverableError(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onRecoverableError", callbacks.getClass().getSimpleName());
    }

    public static void onTerminated(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onTerminated", callbacks.getClass().getSimpleName());
    }

    public static void onRecorderError(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onRecorderError", callbacks.getClass().getSimpleName());
    }

    public static void onPrepareError(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onPrepareError", callbacks.getClass().getSimpleName());
    }

    public static void onPrepareFailed(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onPrepareFailed", callbacks.getClass().getSimpleName());
    }

    public static void onStartError(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onStartError", callbacks.getClass().getSimpleName());
    }

    /**
     * Same format as the other failures: error level, the event name, then the trace of the error.
     */
    public static void onStartFailed(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onStartFailed", callbacks.getClass().getSimpleName());
    }

    public static void onPauseFailed(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onPauseFailed", callbacks.getClass().getSimpleName());
    }

    public static void onResumeFailed(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onResumeFailed", callbacks.getClass().getSimpleName());
    }

    public static void onStopFailed(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onStopFailed", callbacks.getClass().getSimpleName());
    }

    public static void onSaveFailed(Object callbacks, Throwable error) {
        Timber.e(error, "%s.onSaveFailed", callbacks.getClass().getSimpleName());
    }

    /**
     * PlaybackError is not passed as a throwable, so no stack trace is logged; it appears only
     * through its toString, at warning level.
     */
    public static void onPlaybackError(Object callbacks, PlaybackError error) {
        Timber.w("%s.onPlaybackError(%s)", callbacks.getClass().getSimpleName(), error);
    }

    public static void onPlaybackFailed(Object callbacks, PlaybackError error) {
        Timber.w("%s.onPlaybackFailed(%s)", callbacks.getClass().getSimpleName(), error);
    }

    /**
     * Takes a PlaybackError too and is logged the same way as the playback errors, at warning
     * level with the value's text.
     */
    public static void onRecordingSaved(Object callbacks, PlaybackError error) {
        Timber.w("%s.onRecordingSaved(%s)", callbacks.getClass().getSimpleName(), error);
    }

    /**
     * A null error is printed as "null" by the format and does not throw.
     */
    public static void onCleared(Object callbacks, PlaybackError error) {
        Timber.w("%s.onCleared(%s)", callbacks.getClass().getSimpleName(), error);
    }
}
