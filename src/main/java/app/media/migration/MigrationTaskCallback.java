package app.media.migration;

/**
 * Runs when the background migration task finishes.
 */
public final class MigrationTaskCallback implements d.d_2 {

    public final MigrationController controller;

    public MigrationTaskCallback(MigrationController controller) {
        this.controller = controller;
    }

    @Override
    public Object a(final d.h_2 task) {
        // Cleared before dispatching, so an observer reacting to the event can start a new
        // migration.
        controller.migrating.set(false);
        if (task.e() != null) {
            controller.observers.dispatch(new ErrorEvent(task.e()));
        } else {
            controller.observers.dispatch(new ResultEvent((MigrationResult) task.f()));
        }
        return null;
    }
}
