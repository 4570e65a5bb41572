/*
 * A view action that carries one progress count. applyTo casts the view to DeleteMediaView, so it
 * must only be dispatched to views of that type.
 */
package com.tools.screenshot.media.delete;

import app.common.mvp.ViewAction;

/**
 * Shows the deletion progress on the dialog.
 */
public final class DeleteProgressEvent implements ViewAction {

    public final int progress;

    public DeleteProgressEvent(int progress) {
        this.progress = progress;
    }

    @Override
    public void applyTo(Object view) {
        ((DeleteMediaView) view).updateProgress(progress);
    }
}
