/*
 * Turns a move code into an action on the controller's current recorder. A start goes through the
 * service's recorder suppliers, while stop, pause and resume run tasks that the controller holds.
 */
package app.recorder.service;

import java.util.ArrayDeque;

/**
 * One move of the screen recorder that a capture state asks for (start, stop, pause, resume).
 * ScreenRecordingController.moveTo runs it on the capture scheduler.
 */
public final class RecorderMove implements Runnable {
    public static final int START = 0;
    public static final int STOP = 1;
    public static final int PAUSE = 2;
    public static final int RESUME = 3;

    public final ScreenRecordingController controller;
    public final int move;

    public RecorderMove(ScreenRecordingController controller, int move) {
        this.controller = controller;
        this.move = move;
    }

    @Override
    public void run() {
        Runnable task;
        switch (move) {
            case START:
                // Tries each recorder in turn; the controller hears onReady or onFailure.
                controller.service.startNextRecorder(new ArrayDeque<>(controller.service.recorderSuppliers), controller);
                return;
            case STOP:
                task = controller.stopTask;
                break;
            case PAUSE:
                task = controller.pauseTask;
                break;
            // Any code other than START, STOP or PAUSE lands here, so RESUME and unknown values
            // both resume.
            default:
                task = controller.resumeTask;
                break;
        }
        // The tasks exist only while a recorder runs; without one there is nothing to move.
        if (task != null) {
            task.run();
        }
    }
}
