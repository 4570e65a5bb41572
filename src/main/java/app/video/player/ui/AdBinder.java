package app.video.player.ui;

import app.premium.PremiumStatus;

public final class AdBinder {
    public static void initAds(VideoPlayerHost view) {
        view.update();
        view.getBinding().container.refresh();
    }

    /**
     * Only stores consent on the ad presenter; it does not call loadAd().
     */
    public static void applyConsent(VideoPlayerHost view, PremiumStatus consent) {
        view.getAdPresenter().setConsent(consent);
    }
}
