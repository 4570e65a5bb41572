/*
 * Continues a per-uri deletion task. It reduces the task's error or Boolean result to one deleted
 * flag, then broadcasts that flag through the view model's listeners as an OutcomeAction.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import com.shared.android.arch.listener.ListenerAction;

import app.media.common.MediaActionListener;
import bolts.Continuation;
import bolts.Task;
import timber.log.Timber;

/**
 * Reports the outcome of one uri's deletion to the listeners: deleted when the task answered
 * true, failed otherwise.
 */
public final class DeleteUriCompletion implements Continuation<Boolean, Void> {

    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public DeleteUriCompletion(DeleteMediaViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public Void then(Task<Boolean> task) {
        // An error is only logged here and is not rethrown. The continuation therefore always
        // completes, and listeners still hear about the failure.
        if (task.getError() != null) {
            Timber.e(task.getError());
        }
        // A null result counts as a failure, just as false does, because Boolean.TRUE.equals
        // rejects null. A faulted task is also a failure, even if a result is present.
        boolean deleted = task.getError() == null && Boolean.TRUE.equals(task.getResult());
        viewModel.forEachListener(new OutcomeAction(uri, deleted));
        return null;
    }

    /**
     * Tells a listener whether the uri was deleted.
     */
    public static final class OutcomeAction implements ListenerAction<MediaActionListener> {

        public final Uri uri;
        public final boolean deleted;

        public OutcomeAction(Uri uri, boolean deleted) {
            this.uri = uri;
            this.deleted = deleted;
        }

        @Override
        public void accept(MediaActionListener listener) {
            if (deleted) {
                listener.onUriDeleted(uri);
            } else {
                listener.onUriDeleteFailed(uri);
            }
        }
    }
}
