/*
 * Adapts view updates to ViewAction: its default applyTo simply forwards the view to apply.
 */
package lib.core.base.mvp;

/**
 * An update a presenter hands to its view; apply(view) performs it on the main thread.
 */
public interface Action extends app.common.mvp.ViewAction {

    void apply(Object view);

    @Override
    default void applyTo(Object view) {
        apply(view);
    }
}
