/*
 * Static defaults for native ad events a screen does not handle itself. Each only logs the event
 * with the listener's string form, and failures are logged at warning level.
 */
package app.commons.ads;

import ads.AdsListener;
import timber.log.Timber;

/**
 * What a native ad screen does on ad events it has no own work for: it logs them.
 */
public final class NativeAdCallbacks {

    private NativeAdCallbacks() {
    }

    public static void onAdRequested(AdsListener listener) {
        Timber.d("%s: native ad requested", listener);
    }

    public static void onAdClosed(AdsListener listener) {
        Timber.d("%s: native ad closed", listener);
    }

    public static void onAdFailedToLoad(AdsListener listener) {
        Timber.w("%s: native ad failed to load", listener);
    }
}
