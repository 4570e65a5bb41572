/*
 * View contract for the premium status screen. Implementers supply getPresenter, and most events
 * get default handlers that forward to PremiumStatusUtils or PremiumStatusViewDefaults. Every
 * PremiumStatusUtils method has an empty body. So the defaults routed there, including showSkus
 * and showStatus, do nothing until an implementer overrides them. The posted ViewActions call
 * these methods.
 */
package app.premium.billing.ui;

import app.premium.ExpiryTimer;
import app.premium.PremiumStatus;

import core.common.base.mvp.PresenterHost;

import app.premium.status.PremiumStatusViewDefaults;

import java.util.List;

public interface PremiumStatusView extends ExpiryTimer.ExpiryListener, PresenterHost.View {
    /**
     * RewardedAdListener and RewardedAdLoadedObserver reach the presenter and its action queue
     * through this method.
     */
    PremiumStatusPresenter getPresenter();

    default void onAdLoadFailed() {
        PremiumStatusUtils.showAdLoadFailed(this);
    }

    default void onAdLoaded() {
        // Unlike the other ad events, this one is routed to PremiumStatusViewDefaults rather than
        // to PremiumStatusUtils.
        PremiumStatusViewDefaults.onAdLoaded(this);
    }

    default void onRewardExpired() {
        PremiumStatusUtils.showRewardExpired(this);
    }

    default void showProgress() {
        PremiumStatusUtils.showProgress(this);
    }

    default void showSkus(List<PremiumSku> list) {
        // The matching PremiumStatusUtils method is empty. Override this method to actually
        // display the SKUs.
        PremiumStatusUtils.showSkus(this, list);
    }

    default void showStatus(PremiumStatus status) {
        PremiumStatusUtils.showStatus(this, status);
    }

    /** Premium status events of screens that only switch ads; they need nothing by default. */
    default void onPremiumStatusError() {
        PremiumStatusUtils.onPremiumStatusError(this);
    }

    default void onPremiumStatusLoading() {
        PremiumStatusUtils.onPremiumStatusLoading(this);
    }

    default void onPremiumStatusUpdated() {
        PremiumStatusUtils.onPremiumStatusUpdated(this);
    }

    /** Purchase events, handled as PremiumStatusViewDefaults says. */
    default void onPurchaseStarted() {
        PremiumStatusViewDefaults.onPurchaseStarted(this);
    }

    default void onPurchaseCompleted() {
        PremiumStatusViewDefaults.onPurchaseCompleted(this);
    }

    default void onPurchaseCancelled() {
        PremiumStatusViewDefaults.onPurchaseCancelled(this);
    }

    default void onPurchaseFailed() {
        PremiumStatusViewDefaults.onPurchaseFailed(this);
    }
}
