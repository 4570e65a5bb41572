package app.merge.images;

import java.util.Collections;
import java.util.List;

import lib.ui.TaskResults;

/**
 * Passes the loaded images to the view and never sends it a null list.
 */
public final class ShowImagesResultHandler implements
        d.d_2 {

    public final MergeImagesViewModel viewModel;

    public ShowImagesResultHandler(MergeImagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.h_2 task) {
        Object result = TaskResults.getResultOrNull(task);
        // A null result is shown as an empty list.
        List images = (List) (result != null ? result : Collections.emptyList());
        viewModel.actions.i(new ShowImagesAction(images));
        return null;
    }
}
