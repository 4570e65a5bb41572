/*
 * Migrates nothing, returning a new MigrationResult and notifying no listener.
 */
package app.media.migration;

public class NoOpMigrator implements Migrator {

    @Override
    public MigrationResult migrate() {
        return new MigrationResult();
    }
}
