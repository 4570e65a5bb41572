/*
 * Extends BaseViewModel with a public name for its event queue.
 */
package lib.ui.viewmodel;

import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import app.commons.extensions.android.util.viewmodel.ViewQueue;

/**
 * A view model whose results reach its views as ViewActions, posted to actions and performed on
 * the main thread while a view observes it (observe(owner, view)).
 */
public class ActionViewModel extends BaseViewModel {

    /**
     * This is the same queue object as the inherited events, so posting to either reaches the same
     * observers.
     */
    public final ViewQueue actions = events;
}
