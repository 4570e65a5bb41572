package app.premium.billing.ui;

import app.premium.ExpiryTimer;
import app.premium.PremiumStatus;

import core.common.base.mvp.PresenterHost;

import java.util.List;

/**
 * View contract for the premium status screen. It is driven by posted ViewActions and also
 * receives expiry timer updates.
 */
public interface PremiumStatusView extends ExpiryTimer.ExpiryListener, PresenterHost.View {
    PremiumStatusPresenter getPresenter();

    void onAdLoadFailed();

    void onAdLoaded();

    void onRewardExpired();

    void showProgress();

    void showSkus(List<PremiumSku> list);

    void showStatus(PremiumStatus status);
}
