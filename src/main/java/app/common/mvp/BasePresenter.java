/*
 * A view model base whose presenters send actions through one queue, events, which they reach
 * under several field names. Views are registered against a lifecycle, and when that lifecycle is
 * destroyed the onDestroy hook runs for subclasses.
 */
package app.common.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import app.commons.extensions.android.util.viewmodel.ViewQueue;

/**
 * A view model that drives its views through actions; the fields below are the names the app's
 * presenters use for its one queue of actions.
 */
public class BasePresenter extends BaseViewModel {

    /**
     * All five fields hold the same events object, so an action dispatched through any of them
     * reaches the same observers.
     */
    public final ViewQueue views = events;
    public final ViewQueue view = events;
    public final ViewQueue actions = events;
    public final ViewQueue commandQueue = events;
    public final ViewQueue eventQueue = events;

    /**
     * Registers the view and follows the owner's lifecycle.
     */
    public void attach(LifecycleOwner owner, Object view) {
        observe(owner, view);
    }

    public void bind(LifecycleOwner owner, Object view) {
        observe(owner, view);
    }

    public void attach(Lifecycle lifecycle, Object view) {
        bindLifecycle(lifecycle, view);
    }

    @Override
    protected void onLifecycleDestroyed() {
        onDestroy();
    }

    /**
     * Called when the lifecycle the presenter follows is destroyed.
     */
    public void onDestroy() {
    }
}
