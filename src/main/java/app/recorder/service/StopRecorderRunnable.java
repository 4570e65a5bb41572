/*
 * Runnable that stops the ScreenRecorder it was built with; RecorderSetupConsumer installs one as
 * a controller's stopTask.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;

public final class StopRecorderRunnable implements Runnable {
    public final ScreenRecorder recorder;

    public StopRecorderRunnable(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        this.recorder.stop();
    }
}
