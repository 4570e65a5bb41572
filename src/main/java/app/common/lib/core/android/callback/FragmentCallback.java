/*
 * Bridges ViewAction to a single accept method: applyTo forwards the view unchanged, so
 * implementers write only accept.
 */
package app.common.lib.core.android.callback;

import app.common.mvp.ViewAction;

/**
 * Work a view model hands to its fragment; accept(fragment) performs it on the main thread.
 */
public interface FragmentCallback extends ViewAction {

    void accept(Object fragment);

    @Override
    default void applyTo(Object view) {
        accept(view);
    }
}
