/*
 * Interface whose default methods route deletion actions and callbacks to the static helpers in
 * DeleteMediaHostDefaults, so a screen overrides only what it needs, usually its view model,
 * context and media to delete. Several pairs are aliases of one another: onSetup and setupActions,
 * confirmDeletion and confirmDelete, onMediaDeleted and onUrisDeleted.
 */
package com.tools.screenshot.media.delete;

import android.content.Context;
import android.net.Uri;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A screen that deletes media through its DeleteMediaViewModel: it confirms with the user, follows
 * the outcome and shows the result. The defaults run DeleteMediaHostDefaults.
 */
public interface DeleteMediaHost {

    /**
     * The view model that deletes for this screen. A host overrides this or getDeleteViewModel;
     * each of the two answers the other.
     */
    default DeleteMediaViewModel getDeleteMediaViewModel() {
        return getDeleteViewModel();
    }

    default DeleteMediaViewModel getDeleteViewModel() {
        return getDeleteMediaViewModel();
    }

    /**
     * May return null; showDeletionResult then shows nothing.
     */
    Context getContext();

    /**
     * The media that a confirmed deletion removes; none unless the screen says so.
     */
    default List<Uri> getMediaToDelete() {
        return Collections.emptyList();
    }

    /**
     * Told the uris that were deleted.
     */
    default void onUrisDeleted(Collection<Uri> uris) {
    }

    default void onMediaDeleted(Collection<Uri> uris) {
        // Deleted uris arrive here from the deletion listener and are forwarded, so overriding
        // either of the two methods receives them.
        onUrisDeleted(uris);
    }

    default void observeDeletion() {
        DeleteMediaHostDefaults.observeDeletion(this);
    }

    /**
     * Each call registers one more listener on the view model, so a host should call only one of
     * onSetup and setupActions, once; calling both reports every outcome twice.
     */
    default void onSetup() {
        DeleteMediaHostDefaults.onSetup(this);
    }

    default void setupActions() {
        DeleteMediaHostDefaults.onSetup(this);
    }

    default void onInit() {
    }

    default void onIndexChanged(int index) {
    }

    default void confirmDeletion() {
        DeleteMediaHostDefaults.confirmDeletion(this);
    }

    default void confirmDelete() {
        DeleteMediaHostDefaults.confirmDelete(this);
    }

    /**
     * Any code other than Activity.RESULT_OK counts as refused and shows the failure message.
     */
    default void onDeleteRequestResult(int resultCode) {
        DeleteMediaHostDefaults.onDeleteRequestResult(this, resultCode);
    }

    default void showDeletionResult(int deletedCount) {
        DeleteMediaHostDefaults.showDeletionResult(this, deletedCount);
    }
}
