/*
 * Sku that wraps a base SKU with an optional override. Every Sku getter delegates to the effective
 * SKU, which is the override when one is set and the base otherwise. The override also drives
 * hasOverrideSku, through IsDiscountedFunction, and the percent off label from PercentOffFunction.
 */
package app.premium.billing.ui;

import android.content.Context;

import core.billing.sku.Sku;
import core.billing.sku.SkuType;

import java.util.Optional;

public class PremiumSku implements Sku {
    public final Sku baseSku;
    /**
     * Mutable, and null means no override. Setting it changes the results of every delegating
     * getter at once.
     */
    public Sku overrideSku;

    public PremiumSku(Sku sku) {
        baseSku = sku;
    }

    public boolean hasOverrideSku() {
        // False when no override is set. Otherwise the result is whatever IsDiscountedFunction
        // returns for the override, so a set override alone does not make this true.
        return (Boolean) findOverrideSku()
                .map(new IsDiscountedFunction(this))
                .orElse(Boolean.FALSE);
    }

    public final Optional<Sku> findOverrideSku() {
        return Optional.ofNullable(overrideSku);
    }

    public String buildDiscountLabel(Context context) {
        // Returns null, not an empty string, when no override is set.
        return (String) findOverrideSku()
                .map(new PercentOffFunction(this, context))
                .orElse(null);
    }

    public Sku getEffectiveSku() {
        // For example, with base A and override B, getId, getPrice and the other getters report
        // B's values. Clearing the override switches them back to A.
        return findOverrideSku().orElse(baseSku);
    }

    @Override
    public SkuType getType() {
        return getEffectiveSku().getType();
    }

    @Override
    public String getPriceCurrencyCode() {
        return getEffectiveSku().getPriceCurrencyCode();
    }

    @Override
    public String getPrice() {
        return getEffectiveSku().getPrice();
    }

    @Override
    public long getPriceAmountMicros() {
        return getEffectiveSku().getPriceAmountMicros();
    }

    @Override
    public long getOriginalPriceAmountMicros() {
        return getEffectiveSku().getOriginalPriceAmountMicros();
    }

    @Override
    public String getDescription() {
        return getEffectiveSku().getDescription();
    }

    @Override
    public String getId() {
        return getEffectiveSku().getId();
    }

    @Override
    public String getTitle() {
        return getEffectiveSku().getTitle();
    }

    @Override
    public String toString() {
        // Shows only the base SKU, even when an override is in effect.
        return new StringBuilder("PremiumSku{sku=").append(baseSku).append('}').toString();
    }

}
