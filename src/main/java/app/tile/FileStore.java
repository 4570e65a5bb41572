package app.tile;

import app.screenshot.core.recorder.tile.RecordingDurationUpdateEvent;
import app.screenshot.core.recorder.tile.RecordingFailEvent;
import app.screenshot.core.recorder.tile.RecordingPauseEvent;
import app.screenshot.core.recorder.tile.RecordingResumeEvent;
import app.screenshot.core.recorder.tile.RecordingStartEvent;
import app.screenshot.core.recorder.tile.RecordingStopEvent;
import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;

import org.greenrobot.eventbus.EventBus;

/**
 * Recorder listener that posts each state change of a screen recording on the event bus, where
 * the screen recorder tile follows it.
 */
public class FileStore implements StateCallbacks {

    public final EventBus eventBus;

    public FileStore() {
        this(EventBus.getDefault());
    }

    public FileStore(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onStarted() {
        eventBus.post(new RecordingStartEvent());
    }

    @Override
    public void onPaused() {
        eventBus.post(new RecordingPauseEvent());
    }

    @Override
    public void onResumed() {
        eventBus.post(new RecordingResumeEvent());
    }

    @Override
    public void onProgress(long progress) {
        eventBus.post(new RecordingDurationUpdateEvent(progress));
    }

    @Override
    public void onRecordingStopped(PlaybackError output) {
        eventBus.post(new RecordingStopEvent());
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        eventBus.post(new RecordingFailEvent(error));
    }

    @Override
    public void onStartFailed(Throwable error) {
        eventBus.post(new RecordingFailEvent(error));
    }
}
