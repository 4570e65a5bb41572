/*
 * Holds listeners in a copy-on-write set and calls one action on each of them.
 */
package com.shared.android.arch.observer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.shared.android.arch.listener.ListenerAction;

/**
 * A thread-safe set of listeners; dispatch makes one call on each of them on the calling thread.
 *
 * @param <L> the listener type
 */
public class ListenerSet<L> {

    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners during dispatch
     * without an exception; such changes count from the next dispatch. Listeners equal to one
     * already held are stored only once.
     */
    public final Set<L> listeners = new CopyOnWriteArraySet<>();

    public void addListener(L listener) {
        listeners.add(listener);
    }

    public void removeListener(L listener) {
        listeners.remove(listener);
    }

    public void dispatch(ListenerAction<L> action) {
        for (L listener : listeners) {
            // An exception thrown by one listener ends the loop, and the listeners after it are
            // not called.
            action.accept(listener);
        }
    }
}
