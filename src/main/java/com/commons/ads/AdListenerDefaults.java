/*
 * Static fallbacks for ad callbacks. Each one funnels into log, which writes one verbose Timber
 * line naming the event and the listener's toString.
 */
package com.commons.ads;

import timber.log.Timber;

/**
 * What an ad listener does for the ad events it does not handle itself: the event is only logged.
 */
public final class AdListenerDefaults {

    private AdListenerDefaults() {
    }

    public static void onAdLoaded(Object listener) {
        log("loaded", listener);
    }

    public static void onAdFailedToLoad(Object listener) {
        log("failed to load", listener);
    }

    public static void onAdLoading(Object listener) {
        log("loading", listener);
    }

    public static void onAdShowing(Object listener) {
        log("showing", listener);
    }

    public static void onAdClicked(Object listener) {
        log("clicked", listener);
    }

    public static void onAdDismissed(Object listener) {
        log("dismissed", listener);
    }

    public static void onReady(Object listener) {
        log("ready", listener);
    }

    /**
     * Logged at verbose level, so whether the line appears depends on the Timber trees that are
     * planted.
     */
    private static void log(String event, Object listener) {
        Timber.v("ad %s listener=%s", event, listener);
    }
}
