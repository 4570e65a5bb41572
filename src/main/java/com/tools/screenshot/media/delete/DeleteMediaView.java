/*
 * Gives the deletion view model a way to reach its dialog: it can push progress, report
 * cancellation, deliver the deleted uris and start the deletion.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.Collection;

/**
 * The deletion dialog as its view model sees it.
 */
public interface DeleteMediaView {

    DeleteMediaViewModel getViewModel();

    void updateProgress(int progress);

    void onCancelled();

    void onDeleted(Collection<Uri> deletedUris);

    void startDeletion();
}
