/*
 * Same bridge as ViewCommand in this package: applyTo forwards to apply(view), so implementors
 * only write apply.
 */
package corelib.base.mvp;

import app.common.mvp.ViewAction;

/**
 * Something a presenter tells its view, applied to the view on the main thread through the
 * presenter's event queue.
 */
public interface ViewEvent extends ViewAction {

    void apply(Object view);

    @Override
    default void applyTo(Object view) {
        apply(view);
    }
}
