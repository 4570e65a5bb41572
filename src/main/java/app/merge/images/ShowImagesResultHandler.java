/*
 * Continuation after the image load: posts the loaded list to the view, falling back to an empty
 * list when the task gives no result.
 */
package app.merge.images;

import java.util.Collections;
import java.util.List;

import lib.ui.TaskResults;
import bolts.Task;
import bolts.Continuation;

public final class ShowImagesResultHandler implements
        Continuation {

    public final MergeImagesViewModel viewModel;

    public ShowImagesResultHandler(MergeImagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        Object result = TaskResults.getResultOrNull(task);
        // The empty fallback means the view gets an empty list, never null.
        List images = (List) (result != null ? result : Collections.emptyList());
        viewModel.actions.post(new ShowImagesAction(images));
        return null;
    }
}
