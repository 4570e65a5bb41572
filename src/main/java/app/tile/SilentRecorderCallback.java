/*
 * Hands every callback it overrides straight to the matching StateDispatcher method, passing
 * itself and any argument, so it posts nothing and adds no handling of its own.
 */
package app.tile;

import lib.recorder.PlaybackError;
import common.recorder.StateDispatcher;

/**
 * A {@link RecorderCallback} that keeps the default behaviour for every callback.
 */
public final class SilentRecorderCallback implements RecorderCallback {

    @Override
    public void onStartFailed(Throwable error) {
        StateDispatcher.onStartFailed(this, error);
    }

    /**
     * Unlike EventBusRecorderCallback, recorder errors and playback failures also go to
     * StateDispatcher instead of posting an event.
     */
    @Override
    public void onRecorderError(Throwable error) {
        StateDispatcher.onRecorderError(this, error);
    }

    @Override
    public void onStopFailed(Throwable error) {
        StateDispatcher.onStopFailed(this, error);
    }

    @Override
    public void onPlaybackFailed(PlaybackError error) {
        StateDispatcher.onPlaybackFailed(this, error);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        StateDispatcher.onPauseFailed(this, error);
    }

    @Override
    public void onStarted() {
        StateDispatcher.onStarted(this);
    }

    @Override
    public void onStopped() {
        StateDispatcher.onStopped(this);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        StateDispatcher.onResumeFailed(this, error);
    }

    @Override
    public void onPaused() {
        StateDispatcher.onPaused(this);
    }

    @Override
    public void onDurationChanged(long seconds) {
        StateDispatcher.onDurationChanged(this, seconds);
    }
}
