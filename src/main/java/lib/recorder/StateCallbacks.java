/*
 * Every method has a default, so an implementer overrides only what it handles. Most defaults pass
 * this to the StateDispatcher method of the same name. onStarted, onProgress, onRecordingStopped
 * and onRecordingFailed instead call other methods of this interface through this. An override of
 * the target method therefore also receives the event reported under the other name.
 */
package lib.recorder;

import common.recorder.StateDispatcher;

import java.util.concurrent.TimeUnit;

/**
 * Callbacks of a screen recording or capture session. Each one defaults to StateDispatcher, which
 * logs it; implementers override the ones they act on. The app's listeners name the same recorder
 * event differently, so the events the recorder reports (onStarted, onProgress, onRecordingStopped,
 * onRecordingFailed) default to the other names of that event (the floating button redraws on
 * onPlaybackError once a recording has stopped).
 */
public interface StateCallbacks {

    default void onStart() {
        StateDispatcher.onStart(this);
    }

    default void onStarted() {
        // onStarted reaches StateDispatcher only through onStart, so overriding onStart covers
        // both names; overriding only onStarted skips onStart.
        onStart();
    }

    default void onPrepared() {
        StateDispatcher.onPrepared(this);
    }

    default void onForeground() {
        StateDispatcher.onForeground(this);
    }

    default void onPaused() {
        StateDispatcher.onPaused(this);
    }

    default void onResume() {
        StateDispatcher.onResume(this);
    }

    default void onResumed() {
        StateDispatcher.onResumed(this);
    }

    default void onStopped() {
        StateDispatcher.onStopped(this);
    }

    default void onCancelled() {
        StateDispatcher.onCancelled(this);
    }

    default void onCountdown(long waitInMillis) {
        StateDispatcher.onCountdown(this, waitInMillis);
    }

    /** The elapsed recording time, in milliseconds. */
    default void onDurationChanged(long millis) {
        StateDispatcher.onDurationChanged(this, millis);
    }

    /** The recorder's progress: the seconds recorded so far, pauses excluded. */
    default void onProgress(long seconds) {
        // Converts seconds to milliseconds: a progress of 5 is delivered to onDurationChanged as
        // 5000, so an override of onDurationChanged sees both events.
        onDurationChanged(TimeUnit.SECONDS.toMillis(seconds));
    }

    default void onError(Throwable error) {
        StateDispatcher.onError(this, error);
    }

    default void onFailure(Throwable error) {
        StateDispatcher.onFailure(this, error);
    }

    default void onRecoverableError(Throwable error) {
        StateDispatcher.onRecoverableError(this, error);
    }

    default void onTerminated(Throwable error) {
        StateDispatcher.onTerminated(this, error);
    }

    default void onRecorderError(Throwable error) {
        StateDispatcher.onRecorderError(this, error);
    }

    default void onPrepareError(Throwable error) {
        StateDispatcher.onPrepareError(this, error);
    }

    default void onPrepareFailed(Throwable error) {
        StateDispatcher.onPrepareFailed(this, error);
    }

    default void onStartError(Throwable error) {
        StateDispatcher.onStartError(this, error);
    }

    default void onStartFailed(Throwable error) {
        StateDispatcher.onStartFailed(this, error);
    }

    default void onPauseFailed(Throwable error) {
        StateDispatcher.onPauseFailed(this, error);
    }

    default void onResumeFailed(Throwable error) {
        StateDispatcher.onResumeFailed(this, error);
    }

    default void onStopFailed(Throwable error) {
        StateDispatcher.onStopFailed(this, error);
    }

    default void onSaveFailed(Throwable error) {
        StateDispatcher.onSaveFailed(this, error);
    }

    /**
     * Receives the recording output, not a Throwable; onRecordingStopped calls it last.
     */
    default void onPlaybackError(PlaybackError error) {
        StateDispatcher.onPlaybackError(this, error);
    }

    default void onPlaybackFailed(PlaybackError error) {
        StateDispatcher.onPlaybackFailed(this, error);
    }

    default void onRecordingSaved(PlaybackError error) {
        StateDispatcher.onRecordingSaved(this, error);
    }

    default void onCleared(PlaybackError error) {
        StateDispatcher.onCleared(this, error);
    }

    /** The recorder stopped and its output is complete. */
    default void onRecordingStopped(PlaybackError output) {
        // The three calls run in this order through this, so an implementer who overrides several
        // of them sees onCleared, then onRecordingSaved, then onPlaybackError, all with the same
        // output.
        onCleared(output);
        onRecordingSaved(output);
        onPlaybackError(output);
    }

    /** The recorder failed while recording; its output is not usable. */
    default void onRecordingFailed(Throwable error) {
        // Only onTerminated is called; onError, onFailure and the other error callbacks are not
        // reached from here unless an override calls them.
        onTerminated(error);
    }
}
