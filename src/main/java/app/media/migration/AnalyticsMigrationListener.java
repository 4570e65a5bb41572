/*
 * Turns a finished migration into one analytics event carrying the item count, the success count
 * and the duration in milliseconds.
 */
package app.media.migration;

import android.content.Context;

import core.util.AnalyticsLogger;
import toolkit.core.analytics.AnalyticsEvent;

public class AnalyticsMigrationListener implements Migrator.MigrationListener {
    public final Context context;

    public AnalyticsMigrationListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(final MigrationResult result) {
        // A run with nothing to migrate, including one skipped for lack of permission, logs no
        // event.
        if (result.total > 0) {
            AnalyticsEvent event = AnalyticsLogger.newEvent(context);
            event.name = "migration_completed";
            event.params.bundle.putInt("quantity", result.total);
            event.params.bundle.putInt("success", result.succeeded);
            event.params.bundle.putLong("duration", result.duration.toMillis());
            event.log();
        }
    }
}
