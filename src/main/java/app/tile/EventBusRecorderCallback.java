package app.tile;

import common.recorder.PlaybackError;
import common.recorder.StateDispatcher;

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
        n.a.a.c_2.b().f(new RecorderErrorEvent(error));
    }

    @Override
    public void onStopFailed(Throwable error) {
        StateDispatcher.onStopFailed(this, error);
    }

    @Override
    public void onPlaybackFailed(PlaybackError error) {
        // The PlaybackError itself is dropped; subscribers only learn that playback failed.
        n.a.a.c_2.b().f(new PlaybackFailedEvent());
    }

    @Override
    public void onPauseFailed(Throwable error) {
        StateDispatcher.onPauseFailed(this, error);
    }

    @Override
    public void onStarted() {
        // Started, stopped and paused post shared instances rather than a new object per event.
        n.a.a.c_2.b().f(StartedEvent.INSTANCE);
    }

    @Override
    public void onStopped() {
        n.a.a.c_2.b().f(StoppedEvent.INSTANCE);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        StateDispatcher.onResumeFailed(this, error);
    }

    @Override
    public void onPaused() {
        n.a.a.c_2.b().f(PausedEvent.INSTANCE);
    }

    @Override
    public void onDurationChanged(long seconds) {
        n.a.a.c_2.b().f(new DurationEvent(seconds));
    }
}
