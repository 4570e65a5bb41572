/*
 * Wraps a bolts Task so work can be started on a background thread and followed by steps that run
 * on the UI thread. Each step returns a new chain around the continued task and leaves the
 * original chain unchanged.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import bolts.Continuation;
import bolts.Task;

/**
 * Runs work in the background and then hands its outcome to the next step on the main thread.
 */
public class BackgroundTaskChain<T> {

    public final Task<T> task;

    public BackgroundTaskChain(Task<T> task) {
        this.task = task;
    }

    /**
     * callInBackground runs the callable on bolts' background executor at once.
     */
    public static <T> BackgroundTaskChain<T> start(Callable<T> callable) {
        return new BackgroundTaskChain<>(Task.callInBackground(callable));
    }

    /**
     * Same as start.
     */
    public static <T> BackgroundTaskChain<T> run(Callable<T> callable) {
        return start(callable);
    }

    public <R> BackgroundTaskChain<R> then(Continuation<T, R> continuation) {
        // continueWith runs the continuation whatever the task's outcome, so the continuation must
        // check for faults or cancellation itself.
        return new BackgroundTaskChain<>(task.continueWith(continuation, Task.UI_THREAD_EXECUTOR));
    }

    /**
     * Gives the error of a failed step to the consumer, on the main thread.
     */
    public BackgroundTaskChain<Void> onError(Consumer<Object> consumer) {
        return new BackgroundTaskChain<>(task.continueWith(new ErrorContinuation<T>(consumer), Task.UI_THREAD_EXECUTOR));
    }

    /**
     * Passes a task's error on.
     */
    public static final class ErrorContinuation<T> implements Continuation<T, Void> {
        public final Consumer<Object> consumer;

        public ErrorContinuation(Consumer<Object> consumer) {
            this.consumer = consumer;
        }

        @Override
        public Void then(Task<T> task) {
            // Only faulted tasks reach the consumer; successful and cancelled tasks are passed
            // over, and the chain's result is null.
            if (task.isFaulted()) {
                consumer.accept(task.getError());
            }
            return null;
        }
    }
}
