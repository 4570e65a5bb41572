/*
 * Wraps one MigrationResult so that the same onComplete call can be applied to each listener in a
 * set, one accept per listener.
 */
package app.media.migration;

import java.util.function.Consumer;

public final class CompletedConsumer implements Consumer<Migrator.MigrationListener> {

    public final MigrationResult result;

    public CompletedConsumer(MigrationResult result) {
        this.result = result;
    }

    @Override
    public void accept(final Migrator.MigrationListener migrationListener) {
        migrationListener.onComplete(result);
    }
}
