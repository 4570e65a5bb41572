/*
 * Gives screens one static call that reads a finished bolts Task's result through TaskUtils.
 */
package lib.ui;

import base.TaskUtils;

import bolts.Task;

/**
 * Reads the outcome of a finished bolts Task.
 */
public final class TaskResults {

    private TaskResults() {
    }

    /**
     * The task's result, or null when it failed (the error is logged) or was cancelled.
     */
    public static Object getResultOrNull(Task task) {
        // A null return covers failure, cancellation and a null result alike.
        return TaskUtils.resultOrNull(task);
    }
}
