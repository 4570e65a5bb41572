/*
 * Predicate that checks whether a purchase's sku string is in PremiumBillingPresenter.premiumSkus;
 * PurchaseResultConsumer uses it to decide whether the user has premium.
 */
package app.premium;

import core.billing.purchase.Purchase;

import java.util.function.Predicate;

/**
 * True for a purchase of one of the premium products.
 */
public final class PremiumPurchasePredicate implements Predicate<Purchase> {
    public static final PremiumPurchasePredicate INSTANCE = new PremiumPurchasePredicate();

    @Override
    public boolean test(Purchase purchase) {
        return PremiumBillingPresenter.premiumSkus.contains(purchase.getSku());
    }
}
