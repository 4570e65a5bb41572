/*
 * applyTo passes the view straight to startRefresh, so implementers write only startRefresh.
 */
package common.core.view;

import app.common.mvp.ViewAction;

/**
 * A view action that tells the view loading has started.
 */
public interface LoadingCallback extends ViewAction {

    void startRefresh(Object view);

    @Override
    default void applyTo(Object view) {
        startRefresh(view);
    }
}
