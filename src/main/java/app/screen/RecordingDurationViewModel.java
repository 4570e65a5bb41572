/*
 * LiveValue that also acts as a recorder state listener. State changes go to StateDispatcher with
 * this object as the target. Duration ticks are turned into a formatted label off the calling
 * thread and posted back into this LiveValue.
 */
package app.screen;

import lib.commons.android.data.LiveValue;
import lib.commons.android.data.PostValueContinuation;

import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;
import common.recorder.StateDispatcher;
import bolts.Task;

/**
 * Each recorder state callback is forwarded unchanged to StateDispatcher together with this
 * LiveValue.
 */
public class RecordingDurationViewModel extends LiveValue implements StateCallbacks {

    @Override
    public void onStartFailed(Throwable error) {
        StateDispatcher.onStartFailed(this, error);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        StateDispatcher.onPauseFailed(this, error);
    }

    @Override
    public void onStopFailed(Throwable error) {
        StateDispatcher.onStopFailed(this, error);
    }

    @Override
    public void onPlaybackError(PlaybackError error) {
        StateDispatcher.onPlaybackError(this, error);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        StateDispatcher.onResumeFailed(this, error);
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
    public void onPrepareFailed(Throwable error) {
        StateDispatcher.onPrepareFailed(this, error);
    }

    @Override
    public void onPaused() {
        StateDispatcher.onPaused(this);
    }

    /**
     * Duration changes take a separate path. The label is formatted in a task, and the result is
     * handed to PostValueContinuation for this LiveValue.
     */
    @Override
    public void onDurationChanged(long durationMillis) {
        // FormatDurationCallable receives the raw milliseconds unchanged, for example 65000, and
        // formatting happens inside the background task, so the caller never waits for it.
        Task.callInBackground(new FormatDurationCallable(durationMillis))
                .continueWith(new PostValueContinuation(this));
    }
}
