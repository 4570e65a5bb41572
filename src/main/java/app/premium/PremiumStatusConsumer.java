/*
 * Sets a view's status from a purchase list: PREMIUM when the billing presenter finds a premium
 * purchase in the list, FREE otherwise.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.util.function.Consumer;

import core.billing.purchase.Purchase;

import java.util.List;

/**
 * Update view with premium status given the sku list.
 */
public final class PremiumStatusConsumer implements Consumer<PremiumView> {
    public final PremiumBillingPresenter purchase;
    public final List<Purchase> skus;

    public PremiumStatusConsumer(PremiumBillingPresenter presenter, List<Purchase> skus) {
        this.purchase = presenter;
        this.skus = skus;
    }

    @Override
    public final void accept(PremiumView premiumView) {
        boolean hasPurchase = purchase.hasPremiumPurchase(skus);

        // Both branches notify the view, so a view that showed PREMIUM is moved back to FREE when
        // no premium purchase is found.
        if (hasPurchase) {
            premiumView.onStatusChanged(PremiumStatus.PREMIUM);
        } else {
            premiumView.onStatusChanged(PremiumStatus.FREE);
        }
    }
}
