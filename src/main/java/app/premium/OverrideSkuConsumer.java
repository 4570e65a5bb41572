/*
 * Consumer that writes the given product into the premium SKU's overrideSku field, replacing any
 * earlier override; IsDiscountedFunction compares such an override with baseSku.
 */
package app.premium;

import app.premium.billing.ui.PremiumSku;

import core.billing.sku.Sku;

import java.util.function.Consumer;

/**
 * Offers the given product in place of the premium SKU's base product.
 */
public final class OverrideSkuConsumer implements Consumer<Sku> {
    public final PremiumSku premiumSku;

    public OverrideSkuConsumer(PremiumSku premiumSku) {
        this.premiumSku = premiumSku;
    }

    @Override
    public void accept(Sku sku) {
        premiumSku.overrideSku = sku;
    }
}
