/*
 * Delegates wholly to PremiumSku.hasOverrideSku, so SKUs without an override drop out; a null SKU
 * throws NullPointerException, and INSTANCE is the shared stateless filter.
 */
package app.capture.grid;

import app.premium.billing.ui.PremiumSku;

import java.util.function.Predicate;

/**
 * Passes a premium SKU that carries a discounted override, the only kind with a discount label to
 * show on the upgrade chip.
 */
public final class SkuFilter implements Predicate<PremiumSku> {
    public static final SkuFilter INSTANCE = new SkuFilter();

    @Override
    public boolean test(PremiumSku sku) {
        return sku.hasOverrideSku();
    }
}
