/*
 * Runnable bound to one ScreenRecorder at construction; each run calls pauseRecording on that same
 * recorder, so a new recorder needs a new instance.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;

/**
 * Pauses the recorder it was made for.
 */
public final class PauseRecorderRunnable implements Runnable {
    public final ScreenRecorder recorder;

    public PauseRecorderRunnable(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.pauseRecording();
    }
}
