/*
 * One operation applied to each listener in turn, as ListenerSet.dispatch does.
 */
package com.shared.android.arch.listener;

/**
 * A call made on each listener of a set.
 *
 * @param <L> the listener type
 */
public interface ListenerAction<L> {

    void accept(L listener);
}
