package app.video.player.ui;

import app.premium.billing.ui.PremiumStatusView;

import uilib.view.PresenterView;

public interface VideoPlayerHost extends PresenterView, PremiumStatusView {
    void refreshControls();

    /**
     * AdBinder.applyConsent reaches the ad presenter through this accessor.
     */
    VideoAdLifecycle getAdPresenter();
}
