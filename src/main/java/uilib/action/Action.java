/*
 * A single callback that is also a ViewAction, because applyTo only forwards to accept.
 */
package uilib.action;

/**
 * A call made on each listener of a presenter; accept(listener) makes it.
 */
public interface Action extends app.common.mvp.ViewAction {

    void accept(Object view);

    @Override
    default void applyTo(Object view) {
        accept(view);
    }
}
