/*
 * Static helpers that stand in for the remaining-time and expired displays by writing Timber log
 * lines.
 */
package app.screenshot.core.premium;

import app.premium.ExpiryTimer;

import java.time.Duration;

import timber.log.Timber;

/**
 * The reward expiry handling of a screen that does not show the remaining time itself (the main
 * activity: its grid shows it): the time left and the expiry are only logged.
 */
public final class ExpiryUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ExpiryUtils() {
    }

    public static void showTimeRemaining(ExpiryTimer.ExpiryListener listener, Duration remaining) {
        // The remaining time is logged at verbose level and the expiry at debug. listener appears
        // through its toString.
        Timber.v("reward time remaining %s on %s", remaining, listener);
    }

    public static void showExpired(ExpiryTimer.ExpiryListener listener) {
        Timber.d("reward expired on %s", listener);
    }
}
