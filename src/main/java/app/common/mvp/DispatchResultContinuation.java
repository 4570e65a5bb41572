/*
 * A Bolts continuation that dispatches a finished task's non-null result through the presenter's
 * views queue. A faulted task's error is only logged, and a null result sends nothing.
 */
package app.common.mvp;

import bolts.Continuation;
import bolts.Task;

/**
 * Hands the action a background task produced to the presenter's views; a failed task is logged.
 */
public final class DispatchResultContinuation implements Continuation<Object, Void> {

    public final BasePresenter presenter;

    public DispatchResultContinuation(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isFaulted()) {
            timber.log.Timber.e(task.getError());
        } else if (task.getResult() != null) {
            presenter.views.dispatch(task.getResult());
        }
        return null;
    }
}
