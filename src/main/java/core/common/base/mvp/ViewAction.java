/*
 * Adapts app.common.mvp.ViewAction so implementors write run(view); applyTo simply forwards to it.
 */
package core.common.base.mvp;

/**
 * Work a presenter hands to its view; run(view) performs it on the main thread.
 */
public interface ViewAction extends app.common.mvp.ViewAction {

    void run(Object view);

    @Override
    default void applyTo(Object view) {
        run(view);
    }
}
