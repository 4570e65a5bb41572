/*
 * Loads an ad through the presenter only when the consent status calls for ads.
 */
package app.video.player.ui;

import app.premium.PremiumStatus;

public final class AdLifecycleHelper {
    public static void loadAdIfNeeded(VideoAdLifecycle adPresenter, PremiumStatus consent) {
        if (consent.shouldShowAds()) {
            adPresenter.loadAd();
        }
    }
}
