/*
 * Same shape as ViewAction in this package: applyTo forwards to run(view), so implementors only
 * write run.
 */
package core.common.base.mvp;

/**
 * A one-off command a presenter hands to its view; run(view) performs it on the main thread.
 */
public interface ViewCommand extends app.common.mvp.ViewAction {

    void run(Object view);

    @Override
    default void applyTo(Object view) {
        run(view);
    }
}
