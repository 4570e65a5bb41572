/*
 * Runs after a bolts task and forwards its outcome to a LiveValue. A fault is logged rather than
 * rethrown, and a non-null result is posted on the model's events queue. A null result is dropped
 * without a log line.
 */
package lib.commons.android.data;

import bolts.Continuation;
import bolts.Task;

import timber.log.Timber;

/**
 * Posts the result of a background task to the views of a LiveValue; a failed task is only
 * logged.
 */
public final class PostValueContinuation<T> implements Continuation<T, Void> {

    public final LiveValue liveValue;

    public PostValueContinuation(LiveValue liveValue) {
        this.liveValue = liveValue;
    }

    @Override
    public Void then(Task<T> task) {
        if (task.isFaulted()) {
            Timber.e(task.getError(), "value task failed");
        } else if (task.getResult() != null) {
            liveValue.events.post(task.getResult());
        }
        return null;
    }
}
