/*
 * Adapts the mvp ViewAction: applyTo forwards to perform, which implementers write.
 */
package lib.ui.viewmodel;

/**
 * Work a view model hands to its view; perform(view) performs it on the main thread.
 */
public interface ViewAction extends app.common.mvp.ViewAction {

    void perform(Object view);

    @Override
    default void applyTo(Object view) {
        perform(view);
    }
}
