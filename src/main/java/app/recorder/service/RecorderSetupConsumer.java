/*
 * Wires a newly obtained ScreenRecorder into a ScreenRecordingController. It replaces the
 * controller's resume, stop and pause tasks with runnables bound to that recorder. It then gives
 * the recorder the controller's listeners.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;

import java.util.function.Consumer;

import java.util.Objects;

public final class RecorderSetupConsumer implements Consumer {
    public final ScreenRecordingController screenRecordingController;

    public RecorderSetupConsumer(ScreenRecordingController screenRecordingController) {
        this.screenRecordingController = screenRecordingController;
    }

    @Override
    public final void accept(Object obj) {
        ScreenRecordingController screenRecordingController = this.screenRecordingController;
        ScreenRecorder recorder = (ScreenRecorder) obj;
        Objects.requireNonNull(screenRecordingController);
        // The tasks are overwritten on every call, so the controller's resume, stop and pause
        // tasks act on the recorder accepted most recently.
        screenRecordingController.resumeTask = new ResumeRecorderRunnable(recorder);
        screenRecordingController.stopTask = new StopRecorderRunnable(recorder);
        screenRecordingController.pauseTask = new PauseRecorderRunnable(recorder);
        recorder.setListeners(screenRecordingController.listeners);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
