/*
 * Creates ListenerRegistry instances; create() returns a new SetListenerRegistry on each call, so
 * two registries never share listeners.
 */
package lib.core.observer;

import com.shared.android.arch.listener.ListenerAction;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Creates listener registries.
 */
public final class ListenerRegistries {

    private ListenerRegistries() {
    }

    /**
     * A thread-safe registry: listeners may be added or removed while an action runs on them.
     */
    public static <L> ListenerRegistry<L> create() {
        return new SetListenerRegistry<>();
    }

    /**
     * Registry over a copy-on-write set; each listener is held once.
     */
    public static final class SetListenerRegistry<L> implements ListenerRegistry<L> {
        /**
         * CopyOnWriteArraySet iterates over a snapshot, so a listener added or removed inside an
         * action does not disturb the loop in progress and only counts from the next notification.
         * Adding an equal listener twice keeps one copy.
         */
        public final Set<L> listeners = new CopyOnWriteArraySet<>();

        @Override
        public void addListener(L listener) {
            // Null listeners are ignored, so notifyListeners never hands null to an action.
            if (listener != null) {
                listeners.add(listener);
            }
        }

        @Override
        public void removeListener(L listener) {
            listeners.remove(listener);
        }

        @Override
        public void notifyListeners(ListenerAction<L> action) {
            for (L listener : listeners) {
                action.accept(listener);
            }
        }
    }
}
