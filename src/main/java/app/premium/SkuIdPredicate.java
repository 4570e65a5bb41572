/*
 * Predicate that matches a product's id exactly against the id given at construction.
 */
package app.premium;

import core.billing.sku.Sku;

import java.util.function.Predicate;

/**
 * True for the product with the given id; a null id matches nothing.
 */
public final class SkuIdPredicate implements Predicate<Sku> {
    public final String skuId;

    public SkuIdPredicate(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public boolean test(Sku sku) {
        // The null check comes first, so equals is never called on a null id.
        return skuId != null && skuId.equals(sku.getId());
    }
}
