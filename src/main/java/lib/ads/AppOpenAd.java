/*
 * Lifecycle of a preloadable ad: loadAd reports through Listener, and release ends it.
 */
package lib.ads;

/**
 * An app open ad the app loads ahead of time and releases when it is no longer wanted.
 */
public interface AppOpenAd {

    void loadAd(Listener listener);

    void release();

    /**
     * Hears whether a load succeeded.
     */
    interface Listener {

        void onAdLoaded();

        void onAdFailedToLoad(Throwable error);
    }
}
