/*
 * Exposes BaseViewModel's events queue under the second name state, so that states and events
 * share one queue. bind registers a view for that queue by delegating to observe.
 */
package lib.commons.core.state;

import androidx.lifecycle.LifecycleOwner;

import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import app.commons.extensions.android.util.viewmodel.ViewQueue;

/**
 * A view model whose background work ends in ViewStates; the states wait on the queue until a
 * started view takes them.
 */
public class StateViewModel extends BaseViewModel {

    /** The queue the states go on; it is the events queue, so one view registration gets both. */
    public final ViewQueue state = events;

    /**
     * Registers the view for states and events and follows the owner's lifecycle.
     */
    public void bind(LifecycleOwner owner, Object view) {
        observe(owner, view);
    }
}
