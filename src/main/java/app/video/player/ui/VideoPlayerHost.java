package app.video.player.ui;

import ads.presenter.AdLifecycleHost;
import app.premium.PremiumStatus;
import app.premium.PremiumViewDefaults;
import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusView;

import java.time.Duration;
import java.util.List;

import uilib.view.PresenterView;

public interface VideoPlayerHost extends PresenterView, PremiumStatusView, AdLifecycleHost {
    /**
     * Called when the ad is created: the host starts hearing of the premium status.
     */
    default void refreshControls() {
        AdBinder.initAds(this);
    }

    /**
     * A reward's remaining time changes nothing on the player.
     */
    @Override
    default void onTimeRemaining(Duration timeLeft) {
        PremiumViewDefaults.onTimeRemaining(this, timeLeft);
    }

    /**
     * The player offers no purchase, so it shows no SKUs.
     */
    @Override
    default void showSkus(List<PremiumSku> skus) {
    }

    /**
     * The premium status decides whether the ad loads.
     */
    @Override
    default void showStatus(PremiumStatus status) {
        AdBinder.applyConsent(this, status);
    }

    /**
     * AdBinder.applyConsent reaches the ad presenter through this accessor.
     */
    VideoAdLifecycle getAdPresenter();
}
