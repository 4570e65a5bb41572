package lib.android.recorder;

import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;

import timber.log.Timber;

/**
 * Writes the life of each recording (start, pause, resume, stop, failure) to the log.
 */
public class RecorderEventListener implements StateCallbacks {

    @Override
    public void onStarted() {
        Timber.i("Screen recording started");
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
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        Timber.e(error, "Screen recording failed");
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
