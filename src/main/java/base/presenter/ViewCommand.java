/*
 * Adapts the view action contract: applying a command to a view just calls onArgsLoaded with that
 * view.
 */
package base.presenter;

/**
 * A command for the view, run once the view's arguments are loaded.
 */
public interface ViewCommand extends app.common.mvp.ViewAction {

    void onArgsLoaded(Object view);

    @Override
    default void applyTo(Object view) {
        onArgsLoaded(view);
    }
}
