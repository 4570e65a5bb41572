/*
 * Bridges a bolts Task to a presenter. Run as a continuation after the task, it logs any error and
 * then pushes a non-null result onto the presenter's actions queue, where the view later takes it.
 */
package lib.android.base.mvp;

import app.common.mvp.BasePresenter;
import bolts.Continuation;
import bolts.Task;
import lib.android.base.common.Utils;
import timber.log.Timber;

/**
 * Continuation that queues a background task's result (an action for the view) on the
 * presenter; a failed task is logged and queues nothing.
 */
public class TaskResultHandler implements Continuation<Object, Void> {
    public final BasePresenter presenter;

    public TaskResultHandler(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isFaulted()) {
            // The error is only logged, and the code goes on to the result check, which finds null
            // for a faulted task.
            Timber.e(task.getError());
        }
        Object action = Utils.getResultOrNull(task);
        // A successful task whose result is null is skipped in the same way, so only real actions
        // reach the queue.
        if (action != null) {
            presenter.actions.push(action);
        }
        return null;
    }
}
