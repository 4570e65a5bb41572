/*
 * applyTo passes the view straight to onMediaLoaded, so implementers write only onMediaLoaded.
 */
package common.core.view;

import app.common.mvp.ViewAction;

/**
 * A view action that hands loaded content to the view.
 */
public interface LoadedCallback extends ViewAction {

    void onMediaLoaded(Object view);

    @Override
    default void applyTo(Object view) {
        onMediaLoaded(view);
    }
}
