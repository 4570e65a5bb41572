/*
 * Adapts the app.common ViewAction contract: the default applyTo forwards to apply, so
 * implementers write only apply.
 */
package lib.android.base.mvp;

/**
 * Work a presenter hands to its view; apply(view) performs it on the main thread.
 */
public interface ViewAction extends app.common.mvp.ViewAction {

    void apply(Object view);

    @Override
    default void applyTo(Object view) {
        apply(view);
    }
}
