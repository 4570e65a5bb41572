/*
 * Turns recorder callbacks into events on the default EventBus for the recording tile. Start,
 * stop, pause, duration changes, recorder errors and playback failures each post a new event,
 * while start, stop, pause and resume failures are handed to StateDispatcher with this callback
 * and the error.
 */
package app.tile;

import lib.recorder.PlaybackError;
import common.recorder.StateDispatcher;
import app.screenshot.core.recorder.tile.RecordingDurationUpdateEvent;
import app.screenshot.core.recorder.tile.RecordingFailEvent;
import app.screenshot.core.recorder.tile.RecordingPauseEvent;
import app.screenshot.core.recorder.tile.RecordingStartEvent;
import app.screenshot.core.recorder.tile.RecordingStopEvent;
import org.greenrobot.eventbus.EventBus;

public class EventBusRecorderCallback implements RecorderCallback {

    @Override
    public void onStartFailed(Throwable error) {
        StateDispatcher.onStartFailed(this, error);
    }

    @Override
    public void onRecorderError(Throwable error) {
        EventBus.getDefault().post(new RecordingFailEvent(error));
    }

    @Override
    public void onStopFailed(Throwable error) {
        StateDispatcher.onStopFailed(this, error);
    }

    @Override
    public void onPlaybackFailed(PlaybackError error) {
        // Posts a RecordingFailEvent carrying null, so subscribers get no Throwable here and the
        // PlaybackError is dropped.
        EventBus.getDefault().post(new RecordingFailEvent(null));
    }

    @Override
    public void onPauseFailed(Throwable error) {
        StateDispatcher.onPauseFailed(this, error);
    }

    @Override
    public void onStarted() {
        EventBus.getDefault().post(new RecordingStartEvent());
    }

    @Override
    public void onStopped() {
        EventBus.getDefault().post(new RecordingStopEvent());
    }

    @Override
    public void onResumeFailed(Throwable error) {
        StateDispatcher.onResumeFailed(this, error);
    }

    @Override
    public void onPaused() {
        EventBus.getDefault().post(new RecordingPauseEvent());
    }

    @Override
    public void onDurationChanged(long millis) {
        // The value is posted unchanged; its unit is whatever the recorder passes to
        // onDurationChanged.
        EventBus.getDefault().post(new RecordingDurationUpdateEvent(millis));
    }
}
