/*
 * Turns a position and a total into an integer percentage for each listener; integer division
 * gives 33 for 1 of 3 and 100 for 3 of 3.
 */
package app.media.migration;

import java.util.function.Consumer;

public final class ProgressConsumer implements Consumer<Migrator.MigrationListener> {

    public final int current;
    public final int max;

    public ProgressConsumer(int current, int max) {
        this.current = current;
        this.max = max;
    }

    @Override
    public void accept(final Migrator.MigrationListener migrationListener) {
        migrationListener.onProgress(100 * current / max);
    }
}
