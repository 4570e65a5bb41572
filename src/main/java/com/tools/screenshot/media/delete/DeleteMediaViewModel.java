/*
 * Adapts a MediaRepository for the delete dialog. Most calls pass straight to the wrapped deletor,
 * while tryDelete and findExisting run their work on a bolts background task and deliver results
 * to completion callbacks instead of returning them. The view model registers itself as a deletor
 * listener when it is built, removes itself in detach, and turns progress callbacks into
 * DeleteProgressEvent posts on its events stream.
 */
package com.tools.screenshot.media.delete;

import app.media.common.MediaActionHelper;
import app.media.common.MediaActionListener;
import android.net.Uri;

import com.library.arch.core.lifecycle.LifecycleHost;
import com.shared.android.arch.lifecycle.LifecycleDelegate;
import com.shared.android.arch.lifecycle.LifecycleRegistrar;
import com.shared.android.arch.listener.ListenerAction;
import app.commons.extensions.android.util.viewmodel.BaseViewModel;

import bolts.Task;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.List;

public class DeleteMediaViewModel extends BaseViewModel implements MediaRepository, MediaActionListener {

    public final MediaRepository deletor;

    public DeleteMediaViewModel(MediaRepository deletor) {
        this.deletor = deletor;
        // Registering here means the deletor's listener callbacks reach this object from
        // construction on; detach removes it again.
        deletor.addListener(this);
    }

    @Override
    public boolean isDeleting() {
        return deletor.isDeleting();
    }

    @Override
    public void attach(LifecycleHost host) {
        deletor.attach(host);
    }

    @Override
    public void addListener(MediaActionListener callback) {
        deletor.addListener(callback);
    }

    @Override
    public void onUriDeleted(Uri uri) {
        MediaActionHelper.notifyDeleted(this, uri);
    }

    @Override
    public void removeListener(MediaActionListener l) {
        deletor.removeListener(l);
    }

    @Override
    public void requestDelete(Uri uri, Consumer<Uri> action) {
        deletor.requestDelete(uri, action);
    }

    @Override
    public boolean tryDelete(Uri uri) {
        // The outcome is handled by DeleteUriCompletion, so the false returned below says nothing
        // about whether the URI was deleted.
        Task.callInBackground(new DeleteUriTask(this, uri))
                .continueWith(new DeleteUriCompletion(this, uri));
        return false;
    }

    @Override
    public void onUriDeleteFailed(Uri uri) {
        MediaActionHelper.notifyDeleteFailed(this, uri);
    }

    @Override
    public void onDeleteProgress(int progress) {
        // Progress is posted as an event rather than applied to a view, so whoever observes events
        // decides how to show it.
        events.post(new DeleteProgressEvent(progress));
    }

    @Override
    public void detach() {
        deletor.removeListener(this);
    }

    @Override
    public Collection<Uri> findExisting(List<Uri> uris) {
        // While a run is already in progress, the call does nothing and starts no second task.
        if (!deletor.isDeleting()) {
            // runs in the background, the result is delivered to the completion
            Task.callInBackground(new DeleteListTask(this, uris))
                    .continueWith(new DeleteListCompletion(this));
        }
        // This is always null, so callers must not read a collection from this call.
        return null;
    }

    @Override
    public void cancel() {
        deletor.cancel();
    }

    @Override
    public void forEachListener(ListenerAction<MediaActionListener> action) {
        deletor.forEachListener(action);
    }

    @Override
    public void requestDeleteAll(List<Uri> uris, Consumer<List<Uri>> action) {
        deletor.requestDeleteAll(uris, action);
    }

    @Override
    public void observeLifecycle(LifecycleRegistrar registrar) {
        LifecycleDelegate.register(this, registrar);
    }
}
