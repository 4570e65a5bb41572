/*
 * Runs the view model's repository loadImages on the given URI strings and returns its frames, so
 * the load can be handed to a background task.
 */
package app.merge.images;

import java.util.List;
import java.util.concurrent.Callable;

import lib.ui.recycler.Frame;

public final class LoadImagesCallable implements Callable<List<Frame>> {

    public final MergeImagesViewModel viewModel;
    public final List uriStrings;

    public LoadImagesCallable(MergeImagesViewModel viewModel, List uriStrings) {
        this.viewModel = viewModel;
        this.uriStrings = uriStrings;
    }

    @Override
    public final List<Frame> call() {
        return viewModel.repository.loadImages(uriStrings);
    }
}
