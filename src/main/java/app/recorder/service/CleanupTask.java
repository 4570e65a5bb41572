/*
 * Cleanup step run once a recording session ends; it clears state in both the controller and the
 * starter.
 */
package app.recorder.service;

import timber.log.Timber;

/**
 * Ends a recording session: releases the controller's recorder and forgets the starter's output
 * record, so the next start makes a new one.
 */
public final class CleanupTask implements Runnable {
    public final ScreenRecordingController controller;
    public final ScreenRecorderStarter starter;

    public CleanupTask(ScreenRecordingController controller, ScreenRecorderStarter starter) {
        this.controller = controller;
        this.starter = starter;
    }

    @Override
    public void run() {
        try {
            controller.release();
        } catch (Throwable error) {
            Timber.e(error);
        }
        // Runs even when release fails, since that failure is only logged, so a failed release
        // never leaves the old output record in place for the next start.
        starter.outputConfig = null;
    }
}
