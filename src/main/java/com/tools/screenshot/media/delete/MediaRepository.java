/*
 * Contract for a media-deleting service tied to a screen's lifecycle. The screen attaches it and
 * registers MediaActionListeners, then requests deletion of one or many uris along with a
 * follow-up action. Progress and outcomes come back through forEachListener. The observer-named
 * defaults only forward to the listener methods, so an implementation keeps a single listener set.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import com.library.arch.core.lifecycle.LifecycleHost;
import com.shared.android.arch.lifecycle.LifecycleDelegate;
import com.shared.android.arch.lifecycle.LifecycleRegistrar;
import com.shared.android.arch.listener.ListenerAction;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import app.media.common.MediaActionListener;
import lib.core.function.Visitor;
import timber.log.Timber;

/**
 * Deletes media on behalf of a screen: asks for the permission, runs the deletion, reports
 * progress and outcome to its MediaActionListeners, and can be cancelled.
 */
public interface MediaRepository extends LifecycleDelegate {

    boolean isDeleting();

    void attach(LifecycleHost host);

    /**
     * Stops reporting to the screen it was attached for.
     */
    default void detach() {
        // The default does nothing beyond a verbose log of the implementing class's simple name.
        // An implementation that holds on to the screen has to override it to let go of that
        // screen.
        Timber.v("%s.detach", getClass().getSimpleName());
    }

    void addListener(MediaActionListener listener);

    void removeListener(MediaActionListener listener);

    void requestDelete(Uri uri, Consumer<Uri> action);

    boolean tryDelete(Uri uri);

    Collection<Uri> findExisting(List<Uri> uris);

    void cancel();

    void forEachListener(ListenerAction<MediaActionListener> action);

    void requestDeleteAll(List<Uri> uris, Consumer<List<Uri>> action);

    void observeLifecycle(LifecycleRegistrar registrar);

    /**
     * The observer-named aliases forward to addListener and removeListener, so both spellings act
     * on the same listener set.
     */
    default void addObserver(MediaActionListener listener) {
        addListener(listener);
    }

    default void removeObserver(MediaActionListener listener) {
        removeListener(listener);
    }

    /**
     * Wraps the visitor in a VisitorAction, so visiting follows whatever order and iteration
     * forEachListener uses.
     */
    default void forEachObserver(Visitor<MediaActionListener> visitor) {
        forEachListener(new VisitorAction(visitor));
    }

    /**
     * Hands each listener to a visitor.
     */
    final class VisitorAction implements ListenerAction<MediaActionListener> {
        /**
         * The adapter's only state is this visitor, and each listener passed to accept goes
         * straight to visit.
         */
        public final Visitor<MediaActionListener> visitor;

        public VisitorAction(Visitor<MediaActionListener> visitor) {
            this.visitor = visitor;
        }

        @Override
        public void accept(MediaActionListener listener) {
            visitor.visit(listener);
        }
    }
}
