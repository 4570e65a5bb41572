/*
 * Contract for a migration run plus its listener hooks; every member except migrate defaults to
 * doing nothing, so implementations such as NoOpMigrator ignore listeners.
 */
package app.media.migration;

public interface Migrator {

    default void addListener(MigrationListener listener) {
    }

    default void removeListener(MigrationListener listener) {
    }

    MigrationResult migrate();

    interface MigrationListener {

        default void onProgress(int progress) {
        }

        default void onComplete(MigrationResult result) {
        }

        default void onError(Throwable error) {
        }
    }
}
