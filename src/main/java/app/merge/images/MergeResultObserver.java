package app.merge.images;

import java.util.Optional;

import lib.ui.TaskResults;
import lib.ui.viewmodel.ViewAction;

/**
 * Turns the result of saving the merged image into one view action.
 */
public final class MergeResultObserver implements d.d_2 {

    public final MergeImagesViewModel viewModel;

    public MergeResultObserver(MergeImagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.h_2 task) {
        // A null result takes the failure path; a non-null URI becomes a ShowSavedImageAction.
        Optional result = Optional.ofNullable(TaskResults.getResultOrNull(task));
        ViewAction action = (ViewAction) result
                .map(UriToSavedImageFunction.INSTANCE)
                .orElseGet(new SaveFailureActionSupplier(viewModel));
        viewModel.actions.i(action);
        return null;
    }
}
