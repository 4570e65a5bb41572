/*
 * Static fallbacks for premium expiry events. They only write a verbose Timber line naming the
 * view and, for the countdown, the time remaining.
 */
package app.premium;

import java.time.Duration;

import timber.log.Timber;

/**
 * What a premium status screen does by default when the rewarded premium time runs down or ends:
 * it is logged; screens that show the time override the callbacks.
 */
public final class PremiumExpiryUtils {

    /**
     * Private constructor: the class only holds static helpers.
     */
    private PremiumExpiryUtils() {
    }

    public static void notifyTimeRemaining(Object view, Duration timeRemaining) {
        Timber.v("premium time remaining=%s view=%s", timeRemaining, view);
    }

    public static void notifyRewardExpired(Object view) {
        Timber.v("premium reward expired view=%s", view);
    }
}
