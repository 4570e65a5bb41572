/*
 * Has the same shape as Action, but the ViewAction call is forwarded to update instead of apply.
 */
package lib.core.base.mvp;

/**
 * An update a presenter hands to its view once; update(view) performs it on the main thread.
 */
public interface SingleAction extends app.common.mvp.ViewAction {

    void update(Object view);

    @Override
    default void applyTo(Object view) {
        update(view);
    }
}
