/*
 * Continuation after saving the merged image: posts a saved-image action for the returned Uri, or
 * the action from SaveFailureActionSupplier when the task yields null.
 */
package app.merge.images;

import java.util.Optional;

import lib.ui.TaskResults;
import lib.ui.viewmodel.ViewAction;
import bolts.Task;
import bolts.Continuation;

public final class MergeResultObserver implements Continuation {

    public final MergeImagesViewModel viewModel;

    public MergeResultObserver(MergeImagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        Optional result = Optional.ofNullable(TaskResults.getResultOrNull(task));
        ViewAction action = (ViewAction) result
                .map(UriToSavedImageFunction.INSTANCE)
                .orElseGet(new SaveFailureActionSupplier(viewModel));
        viewModel.actions.post(action);
        return null;
    }
}
