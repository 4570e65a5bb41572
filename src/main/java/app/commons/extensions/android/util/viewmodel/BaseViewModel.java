/*
 * Connects a view model to the lifecycles of the screens that show it, all through one ViewQueue.
 * bindLifecycle or observe registers a view against a lifecycle and adds BoundLifecycleObserver to
 * that lifecycle. The observer posts a flush of the queue on every event except destroy. On
 * destroy it unregisters that lifecycle's views and calls onLifecycleDestroyed once no lifecycle
 * is left. onCleared detaches the observer from every lifecycle and empties the queue before it
 * calls onViewModelCleared.
 */
package app.commons.extensions.android.util.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * A view model that sends actions to the views observing it, from several screens at once. Each
 * view gets the actions while its own lifecycle is started; a destroyed lifecycle unregisters
 * only its views, and the actions posted while no view can take them wait for the next one (for
 * example after a configuration change).
 */
public class BaseViewModel extends ViewModel {

    /**
     * The single queue of actions and views. commands and viewRegistry name this same object, so
     * posting or registering through any of the three has the same effect.
     */
    public final ViewQueue events = new ViewQueue();
    public final ViewQueue commands = events;
    public final ViewQueue viewRegistry = events;
    /**
     * One observer serves every bound lifecycle and tells them apart by the source of each event.
     */
    public final LifecycleEventObserver lifecycleObserver = new BoundLifecycleObserver(this);

    /**
     * Follows the lifecycle; the second argument is registered as a view with it unless it is
     * that lifecycle itself. The views that register through viewRegistry follow the lifecycle
     * bound last.
     */
    public void bindLifecycle(Lifecycle lifecycle, Object view) {
        // Overwritten on every call, so the lifecycle bound last becomes the one followed by views
        // registered without a lifecycle of their own.
        events.lifecycle = lifecycle;
        // This is a reference check: passing the lifecycle itself only sets it as the queue's
        // lifecycle and adds no entry to owners.
        if (view != lifecycle) {
            events.register(view, lifecycle);
        }
        // From here on, this lifecycle's events drive flushes of the queue and its destroy
        // unregisters its views.
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * Registers the view and follows the owner's lifecycle.
     */
    public void observe(LifecycleOwner owner, Object view) {
        bindLifecycle(owner.getLifecycle(), view);
    }

    /**
     * Called when the last lifecycle followed is destroyed, after its views were unregistered.
     */
    protected void onLifecycleDestroyed() {
    }

    @Override
    protected void onCleared() {
        // Lifecycles still followed are detached first, so none of them calls into this view model
        // after it is cleared. owners covers the lifecycles registered for single views, and the
        // next check covers the queue's own lifecycle.
        for (Lifecycle lifecycle : events.owners.values()) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        if (events.lifecycle != null) {
            events.lifecycle.removeObserver(lifecycleObserver);
        }
        // Drops the views, their lifecycles and every pending action, so actions posted before
        // this never run.
        events.clear();
        onViewModelCleared();
    }

    /**
     * Called once when the view model is cleared; subclasses release what they hold.
     */
    public void onViewModelCleared() {
    }

    /**
     * Hands the views the actions while their lifecycles are started, and unregisters the
     * views of a destroyed lifecycle.
     */
    public static final class BoundLifecycleObserver implements LifecycleEventObserver {

        public final BaseViewModel viewModel;

        public BoundLifecycleObserver(BaseViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removed first so this lifecycle sends no more events, and onDestroyed then drops
                // the views that followed it.
                source.getLifecycle().removeObserver(this);
                // false means no lifecycle is followed any more, neither the queue's own nor one
                // belonging to a view.
                if (!viewModel.events.onDestroyed(source.getLifecycle())) {
                    viewModel.onLifecycleDestroyed();
                }
            } else {
                // Any other event, such as ON_START, may have made views ready, so a flush is
                // posted to the main thread to deliver the waiting actions; after ON_STOP that
                // flush finds no ready view and leaves the queue as it is.
                viewModel.events.handler.post(viewModel.events.flushTask);
            }
        }
    }
}
