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
     * The presenter is bound to the lifecycle taken from view.G0().c(), which is passed as both
     * arguments.
     */
    public static void setupLifecycle(PremiumStatusView view) {
        BasePresenter presenter = view.getPresenter();
        androidx.lifecycle.Lifecycle lifecycle = view.G0()
                .getLifecycle();
        presenter.bindLifecycle(lifecycle, lifecycle);
    }

    public static void showLoading(PremiumStatusView view) {
    }

    public static void onPause(PremiumStatusView view) {
    }

    public static void onResume(PremiumStatusView view) {
    }
}
