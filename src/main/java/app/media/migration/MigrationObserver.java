/*
 * The callback contract for whatever watches a migration, and the type that ErrorEvent casts its
 * observer to.
 */
package app.media.migration;

/**
 * Observes a MigrationController: progress in percent, then either the result or the error.
 */
public interface MigrationObserver {

    void onProgress(int progress);

    void onComplete(MigrationResult migrationResult);

    void onError(Throwable error);
}
