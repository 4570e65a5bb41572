/*
 * Receives the recorder's StateCallbacks and turns them into log lines and a label other threads
 * can read. onStarted sets the label to zero seconds, each duration change replaces it with the
 * formatted time, and a stop or a recording failure resets it to null. Start, stop, pause and
 * resume failures only log and leave the label as it was.
 */
package lib.android.recorder;

import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;

import common.util.LiveDataUtils;
import lib.core.observer.ListenerRegistry;

import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

/**
 * Writes the life of each recording (start, pause, resume, stop, failure) to the log and keeps
 * its elapsed-time label.
 */
public class RecorderEventListener implements StateCallbacks {

    /** The recording's label for buttons and tiles: its elapsed time, null while not recording. */
    public final AtomicReference<String> labelRef = new AtomicReference<>();

    /**
     * Everyone who follows the recorder's state, this listener included (set by
     * RecordingControllerHolder).
     */
    public ListenerRegistry<StateCallbacks> stateObservers;

    @Override
    public void onDurationChanged(long millis) {
        // The reference lets another thread read the newest label without locking; formatDuration
        // turns the millis into the shown text.
        labelRef.set(LiveDataUtils.formatDuration(millis));
    }

    @Override
    public void onStarted() {
        Timber.i("Screen recording started");
        // Sets the label at once so it does not stay empty until the first duration change.
        labelRef.set(LiveDataUtils.formatSeconds(0));
    }

    @Override
    public void onPaused() {
        Timber.i("Screen recording paused");
    }

    @Override
    public void onResumed() {
        Timber.i("Screen recording resumed");
    }

    @Override
    public void onRecordingStopped(PlaybackError output) {
        Timber.i("Screen recording stopped, output=%s", output);
        labelRef.set(null);
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        Timber.e(error, "Screen recording failed");
        labelRef.set(null);
    }

    @Override
    public void onStartFailed(Throwable error) {
        Timber.e(error, "Screen recording could not start");
    }

    @Override
    public void onStopFailed(Throwable error) {
        Timber.e(error, "Screen recording could not stop");
    }
}
