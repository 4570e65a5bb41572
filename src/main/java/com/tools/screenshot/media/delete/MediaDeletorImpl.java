package com.tools.screenshot.media.delete;

import app.media.common.MediaActionListener;
import android.Manifest;
import android.net.Uri;

import com.library.arch.core.lifecycle.LifecycleHost;
import com.shared.android.arch.lifecycle.LifecycleDelegate;
import com.shared.android.arch.lifecycle.LifecycleRegistrar;
import com.shared.android.arch.listener.ListenerAction;
import com.shared.android.arch.observer.ListenerSet;
import lib.commons.media.UriDeleter;
import com.shared.library.android.commons.media.UriQuery;
import com.tools.screenshot.common.permission.PermissionRequestHandler;

import java.util.function.Consumer;
import java.util.function.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

/**
 * Deletes media store rows (and their files) through the ContentResolver. A single deleting flag marks a run in progress
 * and also carries cancellation.
 */
public class MediaDeletorImpl implements MediaRepository {

    public final UriDeleter mediaStore;
    public final ListenerSet<MediaActionListener> callbacks;

    public final PermissionRequestHandler permissionRequester;

    public LifecycleHost host;

    public final AtomicBoolean deleting = new AtomicBoolean(false);

    public MediaDeletorImpl(UriDeleter mediaStore, ListenerSet<MediaActionListener> set, PermissionRequestHandler permissionRequester) {
        this.mediaStore = mediaStore;
        this.callbacks = set;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public boolean isDeleting() {
        return deleting.get();
    }

    @Override
    public void attach(LifecycleHost host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
        permissionRequester.attach(host);
    }

    @Override
    public void addListener(MediaActionListener callback) {
        callbacks.addListener(callback);
    }

    @Override
    public void removeListener(MediaActionListener l) {
        callbacks.removeListener(l);
    }

    @Override
    public void requestDelete(Uri uri, Consumer<Uri> action) {
        // The single URI is wrapped in a one-element list, the same shape that requestDeleteAll
        // passes.
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionAction(this, new UriConsumerAdapter(action), Collections.singletonList(uri)));
    }

    @Override
    public boolean tryDelete(Uri uri) {
        // Deletes the media store row (and its file) through the ContentResolver; true when a row
        // was deleted.
        return mediaStore.delete(uri);
    }

    /**
     * Deletes each item's mapped URI and keeps the items that were deleted, in input order. With 4 items and a cancel
     * during the second, progress 1 and 2 are sent and the rest are skipped.
     */
    public final <DM> List<DM> filterExisting(List<DM> deletedMedias, Function<DM, Uri> mapper) {
        List<DM> list = new ArrayList<>();
        // stops early once the deletion is cancelled
        for (int i = 0; i < deletedMedias.size() && isDeleting(); i++) {
            try {
                DM item = deletedMedias.get(i);
                if (mediaStore.delete(mapper.apply(item))) {
                    list.add(item);
                }
            } catch (Throwable t) {
                Timber.e(t);
            } finally {
                // progress is reported for every item, failed or not
                callbacks.dispatch(new ProgressAction(i + 1));
            }
        }

        return list;
    }

    @Override
    public Collection<Uri> findExisting(List<Uri> toDelete) {
        // getAndSet claims the run atomically, so an overlapping call throws instead of sharing
        // the flag.
        if (deleting.getAndSet(true)) {
            throw new IllegalArgumentException("Media is already getting deleted!");
        }
        try {
            return filterExisting(toDelete, UriIdentityFunction.INSTANCE);
        } finally {
            // The flag is cleared on return or exception, so a later run can start and isDeleting
            // reads false once the run ends.
            deleting.set(false);
        }
    }

    @Override
    public void cancel() {
        deleting.set(false);
    }

    @Override
    public void onDestroy() {
        host = null;
    }

    @Override
    public void forEachListener(ListenerAction<MediaActionListener> action) {
        callbacks.dispatch(action);
    }

    @Override
    public void requestDeleteAll(List<Uri> uris, Consumer<List<Uri>> action) {
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionAction(this, action, uris));
    }

    @Override
    public void observeLifecycle(LifecycleRegistrar registrar) {
        LifecycleDelegate.register(this, registrar);
    }
}
