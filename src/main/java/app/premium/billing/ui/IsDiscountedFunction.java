/*
 * Compares prices in micros, the store's whole-number price units, so no floating point is
 * involved. Example: an override of 2990000 against a base of 4990000 gives true; equal prices
 * give false.
 */
package app.premium.billing.ui;

import core.billing.sku.Sku;

import java.util.function.Function;

/**
 * True when the override product costs less than the premium SKU's base product.
 */
public final class IsDiscountedFunction implements Function<Sku, Boolean> {
    public final PremiumSku premiumSku;

    public IsDiscountedFunction(PremiumSku premiumSku) {
        this.premiumSku = premiumSku;
    }

    @Override
    public Boolean apply(Sku overrideSku) {
        return overrideSku.getPriceAmountMicros() < premiumSku.baseSku.getPriceAmountMicros();
    }
}
