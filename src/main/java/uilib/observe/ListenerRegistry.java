/*
 * Generic observer list: observers come and go through add and remove, and forEachObserver hands
 * each current one to a Visitor.
 */
package uilib.observe;

import lib.core.function.Visitor;

/**
 * Keeps the observers of a screen's model and lets the model visit each of them.
 */
public interface ListenerRegistry<L> {

    void addObserver(L observer);

    void removeObserver(L observer);

    void forEachObserver(Visitor<L> visitor);
}
