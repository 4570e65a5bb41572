/*
 * Holds one static helper for bolts tasks; the class cannot be instantiated.
 */
package base;

import bolts.Task;

import timber.log.Timber;

/**
 * Helpers for reading bolts Task results.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    /**
     * The task's result, or null when there is none, it failed (the error is logged) or was cancelled.
     */
    public static Object resultOrNull(Task task) {
        if (task == null) {
            return null;
        }
        // The fault check comes before the cancel check, so a faulted task's error is always
        // logged. A null return alone cannot tell a failure from a null result.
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
