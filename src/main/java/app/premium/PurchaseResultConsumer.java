/*
 * Turns the store's answer about purchases into at most one call on the premium view: none,
 * onError, or onStatusChanged.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import com.android.billingclient.api.BillingClient;

import core.billing.result.PurchasesResult;

import lib.billing.error.BillingException;

import java.util.function.Consumer;

/**
 * Shows the premium status the store's purchases give: premium only when a premium product was
 * bought; a failed answer is shown as an error and grants nothing. A purchase flow the user
 * cancelled changes nothing, so the offer stays as it was.
 */
public final class PurchaseResultConsumer implements Consumer<PremiumView> {
    public final PurchasesResult purchases;

    public PurchaseResultConsumer(PurchasesResult purchases) {
        this.purchases = purchases;
    }

    @Override
    public void accept(PremiumView premiumView) {
        // Checked before the success test, so a cancelled flow returns without reaching onError.
        if (purchases.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            return;
        }
        if (!purchases.isSuccessful()) {
            premiumView.onError(new BillingException(purchases));
            return;
        }
        // One premium purchase among several is enough. A successful answer with no premium
        // purchase shows FREE, so the view can move from PREMIUM back to FREE.
        boolean premium = purchases.purchases.stream().anyMatch(PremiumPurchasePredicate.INSTANCE);
        premiumView.onStatusChanged(premium ? PremiumStatus.PREMIUM : PremiumStatus.FREE);
    }
}
