/*
 * Holds one migration error and delivers it to each MigrationListener it is applied to, for
 * example while iterating over all registered listeners.
 */
package app.media.migration;

import java.util.function.Consumer;

/**
 * Hands the error that stopped a migration to each listener.
 */
public final class ErrorConsumer implements Consumer<Migrator.MigrationListener> {

    public final Throwable error;

    public ErrorConsumer(Throwable error) {
        this.error = error;
    }

    @Override
    public void accept(final Migrator.MigrationListener migrationListener) {
        migrationListener.onError(error);
    }
}
