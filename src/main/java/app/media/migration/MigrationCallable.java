/*
 * Adapts a Migrator to Callable so the migration can run as a background task, returning whatever
 * migrate produces.
 */
package app.media.migration;

import java.util.concurrent.Callable;

public final class MigrationCallable implements Callable<MigrationResult> {

    public final Migrator migrator;

    public MigrationCallable(Migrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public MigrationResult call() {
        return migrator.migrate();
    }
}
