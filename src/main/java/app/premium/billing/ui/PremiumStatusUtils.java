package app.premium.billing.ui;

import app.premium.PremiumStatus;

import app.common.mvp.BasePresenter;

import java.util.List;

public final class PremiumStatusUtils {
    public static void showSkus(PremiumStatusView view, List<PremiumSku> skus) {
    }

    public static void showStatus(PremiumStatusView view, PremiumStatus status) {
    }

    /**
     * The presenter is bound to the view lifecycle of the view's lifecycle owner, which is passed as
     * both arguments.
     */
    public static void setupLifecycle(PremiumStatusView view) {
        BasePresenter presenter = view.getPresenter();
        androidx.lifecycle.Lifecycle lifecycle = view.getLifecycleOwner().getViewLifecycleOwner()
                .getLifecycle();
        presenter.bindLifecycle(lifecycle, lifecycle);
    }

    public static void showLoading(PremiumStatusView view) {
    }

    public static void onPause(PremiumStatusView view) {
    }

    public static void onResume(PremiumStatusView view) {
    }

    /**
     * The default reactions of a premium status screen below: progress, a failed or expired
     * rewarded ad and the status events change nothing on a screen that only switches its ads.
     */
    public static void showProgress(PremiumStatusView view) {
    }

    public static void showAdLoadFailed(PremiumStatusView view) {
    }

    public static void showRewardExpired(PremiumStatusView view) {
    }

    public static void onPremiumStatusError(PremiumStatusView view) {
    }

    public static void onPremiumStatusLoading(PremiumStatusView view) {
    }

    public static void onPremiumStatusUpdated(PremiumStatusView view) {
    }
}
