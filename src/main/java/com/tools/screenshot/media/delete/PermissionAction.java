/*
 * Callback for a permission request made on behalf of a batch of uris. When permission is granted,
 * it runs the caller's batch action on the whole list. When it is denied, the deletor broadcasts a
 * DeleteFailedAction for each uri, so listeners hear an outcome for every uri in the denied case.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import com.shared.android.arch.listener.ListenerAction;
import com.tools.screenshot.common.permission.PermissionRequestHandler;

import java.util.List;
import java.util.function.Consumer;

import app.media.common.MediaActionListener;

/**
 * Runs the deletion once write access is granted; without it each uri is reported as not deleted.
 */
public final class PermissionAction implements PermissionRequestHandler.Callback {

    public final MediaDeletorImpl deletor;
    public final Consumer<List<Uri>> action;
    public final List<Uri> uris;

    public PermissionAction(MediaDeletorImpl deletor, Consumer<List<Uri>> action, List<Uri> uris) {
        this.deletor = deletor;
        this.action = action;
        this.uris = uris;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // The granted path does no deletion itself. What listeners hear in that case depends
        // entirely on the supplied action.
        if (granted) {
            action.accept(uris);
        } else {
            // Sends one broadcast per uri, in list order. An empty list reports nothing, and a
            // duplicate uri is reported once per occurrence.
            for (Uri uri : uris) {
                deletor.forEachListener(new DeleteFailedAction(uri));
            }
        }
    }

    /**
     * Tells a listener that a uri was not deleted.
     */
    public static final class DeleteFailedAction implements ListenerAction<MediaActionListener> {

        public final Uri uri;

        public DeleteFailedAction(Uri uri) {
            this.uri = uri;
        }

        @Override
        public void accept(MediaActionListener listener) {
            listener.onUriDeleteFailed(uri);
        }
    }
}
