/*
 * Bolts continuation chained after a background task to hand its outcome to the view model once it
 * completes.
 */
package app.base.android.common.core.viewmodel;

import app.common.mvp.ViewAction;
import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Posts the view action a background task produced to the view model's views; a failure is logged.
 */
public class ViewModelResultConsumer implements Continuation<Object, Void> {

    public final BaseViewModel viewModel;

    public ViewModelResultConsumer(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<Object> task) {
        // Checked first because a faulted task has no result to read.
        if (task.isFaulted()) {
            Timber.e(task.getError());
        } else if (task.getResult() instanceof ViewAction) {
            viewModel.commands.post(task.getResult());
        }
        // Any other result, such as null from a cancelled task, falls through unposted; the null
        // return just completes this continuation's own task.
        return null;
    }
}
