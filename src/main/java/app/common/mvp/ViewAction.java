/*
 * An action is a single applyTo call on the view. NONE is one shared instance whose applyTo does
 * nothing, for places where some action is required.
 */
package app.common.mvp;

/**
 * Work a presenter or view model hands to its view, run on the main thread once the view can take
 * it. The other action types of the app extend this one, so one queue carries them all.
 */
public interface ViewAction {

    /**
     * An action that does nothing.
     */
    ViewAction NONE = new NoAction();

    void applyTo(Object view);

    /**
     * Does nothing.
     */
    final class NoAction implements ViewAction {

        @Override
        public void applyTo(Object view) {
        }
    }
}
