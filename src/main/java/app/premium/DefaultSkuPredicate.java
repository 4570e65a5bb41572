/*
 * Predicate that matches a product by exact, case-sensitive comparison of its id with
 * DEFAULT_SKU_ID.
 */
package app.premium;

import core.billing.sku.Sku;

import java.util.function.Predicate;

/**
 * True for the product offered by default: the 4.99 premium status.
 */
public final class DefaultSkuPredicate implements Predicate<Sku> {
    public static final DefaultSkuPredicate INSTANCE = new DefaultSkuPredicate();

    public static final String DEFAULT_SKU_ID = "com.tools.screenshot.premium.status.499";

    @Override
    public boolean test(Sku sku) {
        // equals is called on the constant, so a product with a null id gives false rather than an
        // exception.
        return DEFAULT_SKU_ID.equals(sku.getId());
    }
}
