package app.premium;

import android.app.Activity;

import app.premium.billing.ui.PremiumSku;

import java.time.Duration;

import core.billing.sku.Sku;

import java.util.List;

public interface PremiumPresenter {
    /**
     * In PremiumPresenterImpl, the call is forwarded to the nested presenter if one is set.
     */
    void launchPurchase(Activity activity, Sku sku);

    /**
     * Starts the one-second ticks at most once per scheduler, and rechecks reward expiry on every
     * call.
     */
    void startTimer();

    void dismiss();

    void attachView(PremiumView view);

    /**
     * Pauses and stops the ticks, then drops the view and the nested presenter.
     */
    void stop();

    interface PremiumView {

        /**
         * Notify view of plan skus available.
         *
         * @param planList The plan list.
         */
        default void onSkuLoaded(List<PremiumSku> planList) {
        }

        /**
         * Notify view of error received.
         *
         * @param error The error cause.
         */
        default void onError(Throwable error) {
        }

        /**
         * Notify view of a premium status change.
         *
         * @param status The plan status.
         */
        default void onStatusChanged(PremiumStatus status) {
        }

        /**
         * Update view with remaining time to premium reward expiring.
         *
         * @param remainder The amount of time left until expiring.
         */
        default void onRemainingTime(Duration remainder) {
        }
    }
}
