/*
 * Bolts continuation that pushes the command a finished task produced onto the presenter's
 * commandQueue, and returns null as its Void result.
 */
package corelib.base.mvp;

import app.common.mvp.BasePresenter;
import bolts.Continuation;
import bolts.Task;
import lib.android.base.common.Utils;
import timber.log.Timber;

/**
 * Continuation for a background task whose result is a command for the view: queues that
 * command on the presenter. A failed task is logged and queues nothing.
 */
public class CommandContinuation implements Continuation<Object, Void> {
    public final BasePresenter presenter;

    public CommandContinuation(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void then(Task<Object> task) {
        // A fault is only logged, not rethrown, so the continuation itself completes normally.
        if (task.isFaulted()) {
            Timber.e(task.getError());
        }
        Object command = Utils.getResultOrNull(task);
        // A null result means there is no command, so nothing is queued.
        if (command != null) {
            presenter.commandQueue.push(command);
        }
        return null;
    }
}
