package app.common.lib.core.android.task;

/**
 * A blocking piece of work that produces a result; callers run it off the main thread.
 */
public interface Operation<T> {

    /**
     * Returns the result or throws; no checked exception is declared.
     */
    T execute();
}
