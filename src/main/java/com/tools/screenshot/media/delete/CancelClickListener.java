/*
 * Button listener of the deletion dialog that first stops the view model's work and then tells the
 * fragment it was cancelled.
 */
package com.tools.screenshot.media.delete;

import android.view.View;

/**
 * Cancels the running deletion and closes the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final DeleteMediaFragment fragment;

    public CancelClickListener(DeleteMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's viewModel field is read at click time, so it must be set before the
        // button can be pressed.
        fragment.viewModel.cancel();
        fragment.onCancelled();
    }
}
