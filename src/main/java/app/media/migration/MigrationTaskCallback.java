/*
 * Runs when the background migration task ends. It reopens the controller for new runs, then sends
 * observers an ErrorEvent or a ResultEvent.
 */
package app.media.migration;

import bolts.Task;
import bolts.Continuation;

public final class MigrationTaskCallback implements Continuation {

    public final MigrationController controller;

    public MigrationTaskCallback(MigrationController controller) {
        this.controller = controller;
    }

    @Override
    public Object then(final Task task) {
        // The flag is cleared before dispatching, so an observer reacting to the event can start
        // another migration.
        controller.migrating.set(false);
        if (task.getError() != null) {
            controller.observers.dispatch(new ErrorEvent(task.getError()));
        } else {
            controller.observers.dispatch(new ResultEvent((MigrationResult) task.getResult()));
        }
        return null;
    }
}
