/*
 * Static fallbacks that a premium status view can delegate to. Loading and sku display go through
 * PremiumStatusUtils, and a loaded ad or a completed purchase calls startTimer on the view's
 * presenter. A purchase start or cancel is only logged, and a failure shows a short toast.
 */
package app.premium.status;

import android.widget.Toast;

import com.tools.screenshot.R;

import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusUtils;
import app.premium.billing.ui.PremiumStatusView;

import java.util.List;

import timber.log.Timber;

/**
 * What a premium status screen does by default with the events of the purchase and the rewarded
 * ad, for screens that do not handle them themselves.
 */
public final class PremiumStatusViewDefaults {

    /**
     * Private, so the class is only used through its static methods.
     */
    private PremiumStatusViewDefaults() {
    }

    public static void showProgress(PremiumStatusView view) {
        PremiumStatusUtils.showLoading(view);
    }

    public static void showSkus(PremiumStatusView view, List<PremiumSku> skus) {
        PremiumStatusUtils.showSkus(view, skus);
    }

    /**
     * A loaded rewarded ad restarts the reward timer, so the remaining time is shown again.
     */
    public static void onAdLoaded(PremiumStatusView view) {
        view.getPresenter().startTimer();
    }

    public static void onPurchaseStarted(PremiumStatusView view) {
        Timber.d("purchase started on %s", view);
    }

    /**
     * A completed purchase restarts the timer, which reports the new status.
     */
    public static void onPurchaseCompleted(PremiumStatusView view) {
        view.getPresenter().startTimer();
    }

    public static void onPurchaseCancelled(PremiumStatusView view) {
        Timber.d("purchase cancelled on %s", view);
    }

    public static void onPurchaseFailed(PremiumStatusView view) {
        // The toast's context is taken from the view's lifecycle owner at the moment of failure,
        // not kept from earlier.
        Toast.makeText(view.getLifecycleOwner().getContext(), R.string.purchase_failed, Toast.LENGTH_SHORT).show();
    }
}
