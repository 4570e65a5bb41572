/*
 * Declares a task that runs synchronously on the caller's thread and returns T.
 */
package toolkit.ui.concurrent;

/**
 * Work that runs on the calling thread and returns its result; failures are unchecked exceptions.
 */
public interface BlockingTask<T> {

    T execute();
}
