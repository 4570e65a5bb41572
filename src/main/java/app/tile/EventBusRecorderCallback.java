package app.tile;

import lib.recorder.PlaybackError;
import common.recorder.StateDispatcher;
import org.greenrobot.eventbus.EventBus;

/**
 * State changes, duration and recorder or playback errors are posted as events; start, stop, pause
 * and resume failures keep StateDispatcher's handling.
 */
public class EventBusRecorderCallback implements RecorderCallback {

    @Override
    public void onStartFailed(Throwable error) {
        StateDispatcher.onStartFailed(this, error);
    }

    @Override
    public void onRecorderError(Throwable error) {
        EventBus.getDefault().post(new RecorderErrorEvent(error));
    }

    @Override
    public void onStopFailed(Throwable error) {
        StateDispatcher.onStopFailed(this, error);
    }

    @Override
    public void onPlaybackFailed(PlaybackError error) {
        // The PlaybackError itself is dropped; subscribers only learn that playback failed.
        EventBus.getDefault().post(new PlaybackFailedEvent());
    }

    @Override
    public void onPauseFailed(Throwable error) {
        StateDispatcher.onPauseFailed(this, error);
    }

    @Override
    public void onStarted() {
        // Started, stopped and paused post shared instances rather than a new object per event.
        EventBus.getDefault().post(StartedEvent.INSTANCE);
    }

    @Override
    public void onStopped() {
        EventBus.getDefault().post(StoppedEvent.INSTANCE);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        StateDispatcher.onResumeFailed(this, error);
    }

    @Override
    public void onPaused() {
        EventBus.getDefault().post(PausedEvent.INSTANCE);
    }

    @Override
    public void onDurationChanged(long seconds) {
        EventBus.getDefault().post(new DurationEvent(seconds));
    }
}
