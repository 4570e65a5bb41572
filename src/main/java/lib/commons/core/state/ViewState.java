/*
 * applyTo forwards to apply, so implementing apply alone is enough to make a state a ViewAction.
 */
package lib.commons.core.state;

import app.common.mvp.ViewAction;

/**
 * A state of a screen: apply(view) shows it on the view. States travel on a view model's queue like
 * any other action.
 */
public interface ViewState extends ViewAction {

    void apply(Object view);

    @Override
    default void applyTo(Object view) {
        apply(view);
    }
}
