/*
 * Keeps a set of observers tied to lifecycle owners and delivers ObserverEvent instances to them.
 * observe adds an observer and registers a RemoveOnDestroy on the owner's lifecycle, which takes
 * the observer out again on ON_DESTROY. dispatch applies an event at once when called on the main
 * thread; from any other thread it posts a DispatchRunnable to the main-looper handler. When the
 * view model is cleared, all observers are dropped before dispose runs.
 */
package lib.commons.observable;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A view model that keeps observers for the lifetime of their screens and hands them its events
 * on the main thread, whichever thread dispatches them.
 */
public abstract class ObservableComponent extends ViewModel {

    public final Observers observers = new Observers();

    /**
     * Adds the observer until the owner is destroyed.
     */
    public void observe(LifecycleOwner owner, Object observer) {
        observers.add(owner, observer);
    }

    /**
     * Releases what the component holds; called when its view model store is cleared.
     */
    public abstract void dispose();

    @Override
    protected void onCleared() {
        // Clearing first means that an event dispatched during dispose, or still queued on the
        // handler, reaches no observer.
        observers.observers.clear();
        dispose();
    }

    /**
     * The current observers and the dispatch of events to them.
     */
    public static final class Observers {

        /**
         * A copy-on-write set lets applyToAll iterate over a snapshot, so an observer may add or
         * remove observers while it handles an event. Adding an observer that is already present
         * keeps a single entry.
         */
        public final Set<Object> observers = new CopyOnWriteArraySet<>();
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void add(LifecycleOwner owner, final Object observer) {
            // A destroyed lifecycle sends no further ON_DESTROY, so an observer added now would
            // never be removed. It is ignored instead.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            observers.add(observer);
            owner.getLifecycle().addObserver(new RemoveOnDestroy(this, observer));
        }

        public void remove(Object observer) {
            observers.remove(observer);
        }

        /**
         * Applies the event to every observer on the main thread.
         */
        public void dispatch(final ObserverEvent event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                applyToAll(event);
            } else {
                // Events from other threads are posted. They reach the observers present when the
                // runnable runs, not those present when dispatch was called.
                handler.post(new DispatchRunnable(this, event));
            }
        }

        public void applyToAll(ObserverEvent event) {
            for (Object observer : observers) {
                event.applyTo(observer);
            }
        }
    }

    /**
     * Drops an observer when the lifecycle it was added with ends.
     */
    public static final class RemoveOnDestroy implements LifecycleEventObserver {

        public final Observers observers;
        public final Object observer;

        public RemoveOnDestroy(Observers observers, Object observer) {
            this.observers = observers;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
                source.getLifecycle().removeObserver(this);
            }
        }
    }

    /**
     * Delivers one event on the main thread.
     */
    public static final class DispatchRunnable implements Runnable {

        public final Observers observers;
        public final ObserverEvent event;

        public DispatchRunnable(Observers observers, ObserverEvent event) {
            this.observers = observers;
            this.event = event;
        }

        @Override
        public void run() {
            observers.applyToAll(event);
        }
    }
}
