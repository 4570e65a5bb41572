/*
 * Wraps a ViewState as a ViewAction. Applying the event to a view hands that view to the state's
 * apply, which does the work.
 */
package com.appkit.android.base.ui.viewmodel;

import app.common.mvp.ViewAction;
import lib.commons.core.state.ViewState;

/**
 * A one-off event for a player screen, posted on its view model's events: it shows the given
 * state on the screen.
 */
public class PlayerEvent implements ViewAction {

    public final ViewState state;

    public PlayerEvent(ViewState state) {
        this.state = state;
    }

    @Override
    public void applyTo(Object view) {
        state.apply(view);
    }
}
