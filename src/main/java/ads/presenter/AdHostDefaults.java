/*
 * Static helper with a private constructor; startLoadingAds passes the host straight to
 * AdActivityHelper.bind.
 */
package ads.presenter;

/**
 * What an ad host does unless it overrides it: start loading ads by binding its premium status
 * presenter and loader (AdActivityHelper).
 */
public final class AdHostDefaults {

    private AdHostDefaults() {
    }

    public static void startLoadingAds(AdHost host) {
        AdActivityHelper.bind(host);
    }
}
