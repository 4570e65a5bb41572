/*
 * Callable that returns whatever the view model's deletor reports from findExisting for the given
 * list of uris.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the deletor over a list of uris in the background.
 */
public final class DeleteListTask implements Callable<Collection<Uri>> {

    public final DeleteMediaViewModel viewModel;
    public final List<Uri> uris;

    public DeleteListTask(DeleteMediaViewModel viewModel, List<Uri> uris) {
        this.viewModel = viewModel;
        // The list is kept by reference, so changes made to it before call runs are seen by the
        // task.
        this.uris = uris;
    }

    @Override
    public Collection<Uri> call() {
        return viewModel.deletor.findExisting(uris);
    }
}
