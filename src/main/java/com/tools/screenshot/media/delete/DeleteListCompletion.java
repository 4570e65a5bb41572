/*
 * Bolts continuation that runs after a list task and turns its outcome into a DeletedAction posted
 * on the view model's events, which later hands the uris to a DeleteMediaView through onDeleted.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.Collection;
import java.util.Collections;

import app.common.mvp.ViewAction;
import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Hands the uris of a finished list run to the dialog; a failed run hands an empty list, so the
 * dialog still closes.
 */
public final class DeleteListCompletion implements Continuation<Collection<Uri>, Void> {

    public final DeleteMediaViewModel viewModel;

    public DeleteListCompletion(DeleteMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<Collection<Uri>> task) {
        Collection<Uri> uris;
        // A failed task is logged and then reported as an empty list rather than dropped, so the
        // dialog still gets its closing action.
        if (task.getError() != null) {
            Timber.e(task.getError());
            uris = Collections.emptyList();
        } else {
            // A task with neither error nor result, such as a cancelled one, also yields an empty
            // list, so onDeleted never receives null.
            uris = task.getResult() == null ? Collections.<Uri>emptyList() : task.getResult();
        }
        viewModel.events.post(new DeletedAction(uris));
        // The continuation's type is Void, so the task that follows it has a null result.
        return null;
    }

    /**
     * Gives the dialog the uris of the run.
     */
    public static final class DeletedAction implements ViewAction {

        public final Collection<Uri> uris;

        public DeletedAction(Collection<Uri> uris) {
            this.uris = uris;
        }

        @Override
        public void applyTo(Object view) {
            ((DeleteMediaView) view).onDeleted(uris);
        }
    }
}
