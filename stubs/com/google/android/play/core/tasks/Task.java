package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's Task (the Play In-App Review and In-App Update libraries are not served here): a task that
 * is complete from the start, with its result or error; listeners are called at once.
 */
public class Task<T> {

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /**
     * Told the result at once when the task succeeded.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // The listener runs right away, on the calling thread, inside this call; Play Core's Task
        // calls it later, on the main thread by default.
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
