package lib.ui;

import bolts.Task;
import timber.log.Timber;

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
        if (task.isFaulted()) {
            Timber.e(task.getError());
            return null;
        }
        if (task.isCancelled()) {
            return null;
        }
        return task.getResult();
    }
}
