/*
 * Runnable bound to one ScreenRecorder at construction; each run calls resumeRecording on that
 * same recorder.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;

/**
 * Resumes the recorder it was made for.
 */
public final class ResumeRecorderRunnable implements Runnable {
    public final ScreenRecorder recorder;

    public ResumeRecorderRunnable(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        recorder.resumeRecording();
    }
}
