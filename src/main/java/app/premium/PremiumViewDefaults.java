/*
 * Static fallbacks for when a premium view ignores expiry or countdown events; each only writes a
 * verbose Timber line with the view and, for the countdown, the time left.
 */
package app.premium;

import java.time.Duration;

import timber.log.Timber;

/**
 * What a premium view does for the premium events it does not handle itself: the event is logged.
 */
public final class PremiumViewDefaults {

    private PremiumViewDefaults() {
    }

    public static void onExpired(Object view) {
        Timber.v("premium expired view=%s", view);
    }

    public static void onTimeRemaining(Object view, Duration timeLeft) {
        Timber.v("premium time left=%s view=%s", timeLeft, view);
    }
}
