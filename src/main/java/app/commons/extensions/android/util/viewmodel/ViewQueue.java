/*
 * Queues actions on a thread-safe queue and delivers them on the main looper to the registered
 * views whose lifecycle is at least STARTED. A view's lifecycle is its entry in owners, or the
 * shared lifecycle field when it has no entry. post, register and lifecycle events all post
 * flushTask. flush drains the queue only while some view is ready, so actions wait for the next
 * ready view. onDestroyed removes the views of a destroyed lifecycle.
 */
package app.commons.extensions.android.util.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import app.common.mvp.ViewAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Carries actions from a view model or presenter to its registered views, on the main thread and
 * in order. Each view follows the lifecycle it was registered with (the others follow the queue's
 * lifecycle) and takes actions while that lifecycle is started. Actions posted from any thread
 * wait while no view can take them, and run as soon as one can.
 */
public class ViewQueue {

    /**
     * Bound to the main looper, so flushTask always runs on the main thread whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A concurrent queue, so post can be called from background threads.
     */
    public final Queue<Object> pending = new ConcurrentLinkedQueue<>();
    /**
     * Copy-on-write: flush and onDestroyed iterate over snapshots, so unregistering while they
     * iterate does not throw.
     */
    public final List<Object> views = new CopyOnWriteArrayList<>();
    /**
     * An IdentityHashMap, so views are matched here by reference and not by equals.
     */
    public final Map<Object, Lifecycle> owners = Collections.synchronizedMap(new IdentityHashMap<>());
    public final Runnable flushTask = new FlushTask(this);
    /** The lifecycle followed by the views registered without one of their own. */
    public volatile Lifecycle lifecycle;

    public void register(Object view) {
        // Registering the same view twice keeps one entry, so the view gets each action once.
        if (!views.contains(view)) {
            views.add(view);
        }
        // A new view may already be ready, so waiting actions get a chance to run.
        handler.post(flushTask);
    }

    public void register(Object view, Lifecycle owner) {
        // Replaces any lifecycle the view was registered with before.
        owners.put(view, owner);
        register(view);
    }

    public void unregister(Object view) {
        views.remove(view);
        owners.remove(view);
    }

    /**
     * Unregisters the views that follow the destroyed lifecycle; tells whether a lifecycle is
     * still followed.
     */
    public boolean onDestroyed(Lifecycle destroyed) {
        // Iterates over a snapshot, so the removals in unregister do not disturb the loop. A view
        // with no owner entry counts as following the shared lifecycle.
        for (Object view : views) {
            if (lifecycleOf(view) == destroyed) {
                unregister(view);
            }
        }
        if (lifecycle == destroyed) {
            lifecycle = null;
        }
        // For example, with two screens each registered with its own lifecycle, destroying the
        // first leaves the second in owners, so this returns true.
        return lifecycle != null || !owners.isEmpty();
    }

    public Lifecycle lifecycleOf(Object view) {
        Lifecycle owner = owners.get(view);
        // Falls back to the shared lifecycle. The result is null when neither exists, and
        // readyViews then skips the view.
        return owner != null ? owner : lifecycle;
    }

    /**
     * The views whose lifecycle is started.
     */
    public List<Object> readyViews() {
        List<Object> ready = new ArrayList<>();
        for (Object view : views) {
            Lifecycle owner = lifecycleOf(view);
            // STARTED or RESUMED counts as ready. CREATED, which is the state after ON_STOP, does
            // not.
            if (owner != null && owner.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ready.add(view);
            }
        }
        return ready;
    }

    /**
     * Queues the action for the views.
     */
    public void post(Object action) {
        pending.add(action);
        handler.post(flushTask);
    }

    public void dispatch(Object action) {
        post(action);
    }

    public void push(Object action) {
        post(action);
    }

    /**
     * Queues the action only while a view can take it; otherwise drops it.
     */
    public void ifAttached(Object action) {
        // Readiness is checked when this is called, not when the action is delivered, so a view
        // may stop before the flush runs.
        if (!readyViews().isEmpty()) {
            post(action);
        }
    }

    /**
     * Drops the views and every action still waiting.
     */
    public void clear() {
        views.clear();
        owners.clear();
        // A flush already posted is not cancelled; it finds no views and does nothing.
        pending.clear();
        lifecycle = null;
    }

    /**
     * Runs the waiting actions on every view that can take them; main thread only.
     */
    public void flush() {
        List<Object> ready = readyViews();
        Object action;
        // Stops as soon as no view is ready or the queue is empty, and the actions left stay
        // queued for a later flush.
        while (!ready.isEmpty() && (action = pending.poll()) != null) {
            if (!(action instanceof ViewAction)) {
                Timber.w("not an action for a view: %s", action);
                // Anything that is not a ViewAction is taken off the queue and dropped with a
                // warning.
                continue;
            }
            // Every ready view receives the same action, in registration order.
            for (Object view : ready) {
                ((ViewAction) action).applyTo(view);
            }
            // Recomputed after every action, because applying one may stop a screen or unregister
            // a view.
            ready = readyViews();
        }
    }

    /**
     * Flushes the queue it belongs to.
     */
    public static final class FlushTask implements Runnable {

        public final ViewQueue queue;

        public FlushTask(ViewQueue queue) {
            this.queue = queue;
        }

        @Override
        public void run() {
            queue.flush();
        }
    }
}
