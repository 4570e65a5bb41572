/*
 * Adapts one-off commands to the ViewAction interface: applyTo forwards to execute, and NONE is a
 * shared no-op for callers that must pass some command.
 */
package lib.commons.mvp;

/**
 * A one-off command a presenter hands to its view; execute(view) performs it on the main thread.
 */
public interface ViewCommand extends app.common.mvp.ViewAction {

    /**
     * A command that does nothing.
     */
    ViewCommand NONE = new NoCommand();

    void execute(Object view);

    @Override
    default void applyTo(Object view) {
        execute(view);
    }

    /**
     * Does nothing.
     */
    final class NoCommand implements ViewCommand {

        @Override
        public void execute(Object view) {
        }
    }
}
