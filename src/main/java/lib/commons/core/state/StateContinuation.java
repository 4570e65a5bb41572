/*
 * Runs after a StateViewModel job and routes its outcome. A fault is logged with its error, a
 * ViewState result goes onto the model's state queue, and anything else, null included, is logged
 * as a warning. The continuation returns null, so a later continuation receives no value.
 */
package lib.commons.core.state;

import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Last step of a background job of a StateViewModel: posts the ViewState the job ended in to the
 * model's state queue. A failed or empty task is logged and posts nothing. Raw, so it follows a
 * task of any result type.
 */
public class StateContinuation implements Continuation {

    public final StateViewModel viewModel;

    public StateContinuation(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task task) {
        if (task.isFaulted()) {
            Timber.e(task.getError(), "no state: the job failed");
        } else if (task.getResult() instanceof ViewState) {
            viewModel.state.post(task.getResult());
        } else {
            Timber.w("not a view state: %s", task.getResult());
        }
        return null;
    }
}
