/*
 * Holds listeners and runs an action on each of them. The Action overload adapts to the
 * ListenerAction one, so implementations only write the typed method.
 */
package lib.core.observer;

import com.shared.android.arch.listener.ListenerAction;

import uilib.action.Action;

/**
 * A set of listeners that an action can be run on, one listener after the other.
 *
 * @param <L> the listener type
 */
public interface ListenerRegistry<L> {

    void addListener(L listener);

    void removeListener(L listener);

    void notifyListeners(ListenerAction<L> action);

    /**
     * Runs a presenter-style action (accept(Object)) on each listener.
     */
    default void notifyListeners(final Action action) {
        notifyListeners(new ListenerAction<L>() {
            @Override
            public void accept(L listener) {
                // Each listener reaches the untyped Action as a plain object.
                action.accept(listener);
            }
        });
    }
}
