/*
 * Mutable fields for one migration run. duration starts at Duration.ZERO rather than null, so
 * toString prints a value even before a duration is set.
 */
package app.media.migration;

import java.time.Duration;

/**
 * The outcome of one migration run: how many legacy items were found, how many were migrated and
 * how long the run took.
 */
public class MigrationResult {

    public int total;
    public int succeeded;
    public Duration duration = Duration.ZERO;

    @Override
    public String toString() {
        return "MigrationResult{" +
            "total=" + total +
            ", succeeded=" + succeeded +
            ", duration=" + duration +
            '}';
    }
}
