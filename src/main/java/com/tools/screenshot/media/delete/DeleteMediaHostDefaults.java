/*
 * Static helpers behind DeleteMediaHost's defaults. confirmDelete shows a dialog; its OK button,
 * like a RESULT_OK answer to the system's delete request, leads to deleteAll, which hands the uris
 * and a per-uri delete action to the view model. Outcomes come back through the listener that
 * observeDeletion registered, which forwards each deleted uri to the host and toasts a result.
 */
package com.tools.screenshot.media.delete;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;

import app.media.common.MediaActionListener;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The default behaviour of a DeleteMediaHost: it follows the outcome of each deletion of its view
 * model, asks the user before deleting and shows how many items were deleted.
 */
public final class DeleteMediaHostDefaults {

    /**
     * Only static members are used; the class is never instantiated.
     */
    private DeleteMediaHostDefaults() {
    }

    /**
     * Each deleted uri reaches onMediaDeleted and the result is shown; a failure shows the result
     * 0. The view model outlives a host that is recreated, so a host with a lifecycle stops
     * listening when it is destroyed.
     */
    public static void observeDeletion(DeleteMediaHost host) {
        DeletionOutcomeListener listener = new DeletionOutcomeListener(host);
        // getDeleteMediaViewModel is called again below, so it must return the same instance each
        // time, or the remover would unregister from a different view model.
        host.getDeleteMediaViewModel().addListener(listener);
        // No remover is attached for hosts that are not LifecycleOwners.
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().addObserver(new ListenerRemover(host.getDeleteMediaViewModel(), listener));
        }
    }

    public static void onSetup(DeleteMediaHost host) {
        observeDeletion(host);
    }

    public static void confirmDeletion(DeleteMediaHost host) {
        confirmDelete(host);
    }

    /**
     * Asks the user; on yes the host's media to delete go to the view model, which asks for the
     * storage permission and then deletes them one by one.
     */
    public static void confirmDelete(DeleteMediaHost host) {
        List<Uri> uris = host.getMediaToDelete();
        // An empty list shows no dialog at all.
        if (uris.isEmpty()) {
            return;
        }
        // The listener captures this list now, so the uris deleted are the ones current when
        // asking, even if getMediaToDelete changes before the user answers.
        ConfirmListener listener = new ConfirmListener(host, uris);
        // Cancel has no listener, so it only closes the dialog and deletes nothing.
        new MaterialAlertDialogBuilder(host.getContext())
                .setMessage(R.string.delete_media_confirmation)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The answer to the system's delete request: when allowed, the host's media are deleted.
     */
    public static void onDeleteRequestResult(DeleteMediaHost host, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // Unlike the dialog path, the host's list is read afresh here, when the answer
            // arrives.
            deleteAll(host, host.getMediaToDelete());
        } else {
            // A refusal shows the result 0, which is the failure message.
            showDeletionResult(host, 0);
        }
    }

    public static void showDeletionResult(DeleteMediaHost host, int deletedCount) {
        // A host without a context shows nothing.
        if (host.getContext() == null) {
            return;
        }
        // For example, 3 picks the plural form for 3 and formats 3 into it; 0 or less shows the
        // failure string instead.
        String message = deletedCount > 0
                ? host.getContext().getResources().getQuantityString(R.plurals.media_deleted, deletedCount, deletedCount)
                : host.getContext().getString(R.string.media_delete_failed);
        Toast.makeText(host.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    static void deleteAll(DeleteMediaHost host, List<Uri> uris) {
        DeleteMediaViewModel viewModel = host.getDeleteMediaViewModel();
        // The view model decides when, and with which uris, the action runs.
        viewModel.requestDeleteAll(uris, new DeleteEachAction(viewModel));
    }

    /**
     * Deletes each granted uri in the background; the outcome reaches the view model's listeners.
     */
    static final class DeleteEachAction implements Consumer<List<Uri>> {

        final DeleteMediaViewModel viewModel;

        DeleteEachAction(DeleteMediaViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(List<Uri> uris) {
            // Uris are tried one at a time in list order, and each one's success or failure
            // reaches the listeners on its own.
            for (Uri uri : uris) {
                viewModel.tryDelete(uri);
            }
        }
    }

    /**
     * The positive answer of the confirmation dialog.
     */
    static final class ConfirmListener implements DialogInterface.OnClickListener {

        final DeleteMediaHost host;
        final List<Uri> uris;

        ConfirmListener(DeleteMediaHost host, List<Uri> uris) {
            this.host = host;
            this.uris = uris;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // This is the same path that a RESULT_OK answer to the system's request takes.
            deleteAll(host, uris);
        }
    }

    /**
     * Takes a destroyed host's listener off its view model.
     */
    static final class ListenerRemover implements LifecycleEventObserver {

        final DeleteMediaViewModel viewModel;
        final MediaActionListener listener;

        ListenerRemover(DeleteMediaViewModel viewModel, MediaActionListener listener) {
            this.viewModel = viewModel;
            this.listener = listener;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // All other lifecycle events are ignored, so the listener stays registered until
            // destruction.
            if (event == Lifecycle.Event.ON_DESTROY) {
                viewModel.removeListener(listener);
            }
        }
    }

    /**
     * Hands each outcome of the view model to the host.
     */
    static final class DeletionOutcomeListener implements MediaActionListener {

        final DeleteMediaHost host;

        DeletionOutcomeListener(DeleteMediaHost host) {
            this.host = host;
        }

        @Override
        public void onUriDeleted(Uri uri) {
            // Each uri is wrapped in a one-element list, so the host gets one onMediaDeleted call
            // per deleted item.
            host.onMediaDeleted(Collections.singletonList(uri));
            // The count is always 1, so deleting three items shows three toasts that each report
            // one deletion rather than one toast for three.
            host.showDeletionResult(1);
        }

        @Override
        public void onUriDeleteFailed(Uri uri) {
            // A failed uri is not passed to onMediaDeleted; it only shows the failure message
            // through the count 0.
            host.showDeletionResult(0);
        }
    }
}
