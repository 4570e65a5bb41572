/*
 * A background Callable for one uri. It returns whatever the view model's deletor reports from
 * tryDelete, and anything that call throws faults the running task.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Runs the deletor's attempt on one uri in the background.
 */
public final class DeleteUriTask implements Callable<Boolean> {

    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public DeleteUriTask(DeleteMediaViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public Boolean call() {
        return viewModel.deletor.tryDelete(uri);
    }
}
