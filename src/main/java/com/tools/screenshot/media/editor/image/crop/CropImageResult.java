/*
 * Keeps two URI stacks and observes a lifecycle; CropImageFragment pushes each source image onto
 * pendingUris, and on destroy, only if that stack is non-empty, this object is handed to a
 * PendingUrisDeleteTask run in the background.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import bolts.Task;

import lib.commons.media.UriDeleter;

import java.util.Stack;

public class CropImageResult implements ExtendedLifecycleObserver {

    public final Stack<Uri> pendingUris = new Stack<>();
    /** Cropped images, newest on top: the editor shows the top one. */
    public final Stack<Uri> uriStack = new Stack<>();
    public final UriDeleter pendingUriDeleter;

    public CropImageResult(UriDeleter pendingUriDeleter) {
        this.pendingUriDeleter = pendingUriDeleter;
    }

    @Override
    public void onDestroy() {
        if (!pendingUris.isEmpty()) {
            Task.callInBackground(new PendingUrisDeleteTask(this));
        }
    }
}
