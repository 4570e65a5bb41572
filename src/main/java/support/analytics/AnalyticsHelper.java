/*
 * Gives screens two static analytics calls, each passed straight to AppAnalytics: a screen view
 * for a fragment and a new event for a context.
 */
package support.analytics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * The analytics calls of the screens, made through the app's analytics helpers (c.u.AppAnalytics).
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    /**
     * Logs a screen view for the fragment.
     */
    public static void logScreenView(Fragment fragment) {
        c.u.AppAnalytics.logScreenView(fragment);
    }

    /**
     * A new event bound to the context; the caller names it, adds params and logs it.
     */
    public static AnalyticsEvent newEvent(Context context) {
        return c.u.AppAnalytics.newEvent(context);
    }
}
