/*
 * A Bolts continuation that turns a finished task into a post on the presenter's events field, or
 * into an error log when the task faulted.
 */
package lib.commons.mvp;

import app.common.mvp.BasePresenter;

import bolts.Continuation;
import bolts.Task;

import timber.log.Timber;

/**
 * Hands the result of a background task, a view action, to the presenter's views; a failed task
 * is only logged.
 */
public final class PresenterContinuation<T> implements Continuation<T, Void> {

    public final BasePresenter presenter;

    public PresenterContinuation(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void then(Task<T> task) {
        if (task.isFaulted()) {
            Timber.e(task.getError(), "%s task failed", presenter.getClass().getSimpleName());
        } else if (task.getResult() != null) {
            presenter.events.post(task.getResult());
        }
        return null;
    }
}
