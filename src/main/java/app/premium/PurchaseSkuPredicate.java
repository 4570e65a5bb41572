/*
 * Predicate that matches a purchase's sku string with the id of the mapper's selectedSku, which is
 * read at test time, so a later selection applies.
 */
package app.premium;

import core.billing.purchase.Purchase;

import java.util.function.Predicate;

/**
 * True for a purchase of the product chosen for checkout.
 */
public final class PurchaseSkuPredicate implements Predicate<Purchase> {
    public final BillingSkuMapper mapper;

    public PurchaseSkuPredicate(BillingSkuMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public boolean test(Purchase purchase) {
        // While no product is selected, every purchase fails the test.
        return mapper.selectedSku != null && mapper.selectedSku.getId().equals(purchase.getSku());
    }
}
