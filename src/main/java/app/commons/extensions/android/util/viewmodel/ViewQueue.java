package app.commons.extensions.android.util.viewmodel;

import android.os.Handler;
import android.os.Looper;

import app.common.mvp.ViewAction;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Carries actions from a view model or presenter to its registered views, on the main thread and
 * in order. Actions posted from any thread wait while no view is registered or the views are not
 * active (their lifecycle below STARTED), and run as soon as they are.
 */
public class ViewQueue {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Queue<Object> pending = new ConcurrentLinkedQueue<>();
    public final List<Object> views = new CopyOnWriteArrayList<>();
    public final Runnable flushTask = new FlushTask(this);
    public volatile boolean active;

    public void register(Object view) {
        if (!views.contains(view)) {
            views.add(view);
        }
        handler.post(flushTask);
    }

    public void unregister(Object view) {
        views.remove(view);
    }

    public void unregisterAll() {
        views.clear();
    }

    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            handler.post(flushTask);
        }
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

    public void h(Object action) {
        post(action);
    }

    public void i(Object action) {
        post(action);
    }

    /**
     * Queues the action only while a view is registered and active; otherwise drops it.
     */
    public void ifAttached(Object action) {
        if (active && !views.isEmpty()) {
            post(action);
        }
    }

    /**
     * Drops the views and every action still waiting.
     */
    public void clear() {
        views.clear();
        pending.clear();
        active = false;
    }

    /**
     * Runs the waiting actions on every view; main thread only.
     */
    public void flush() {
        Object action;
        while (active && !views.isEmpty() && (action = pending.poll()) != null) {
            if (!(action instanceof ViewAction)) {
                Timber.w("not an action for a view: %s", action);
                continue;
            }
            for (Object view : views) {
                ((ViewAction) action).applyTo(view);
            }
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
