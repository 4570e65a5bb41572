/*
 * Function that turns a discounted SKU into a localized percent off label. It compares that SKU's
 * original price with the wrapping PremiumSku's base price.
 */
package app.premium.billing.ui;

import android.content.Context;

import com.tools.screenshot.R;

import core.billing.sku.Sku;

import java.util.function.Function;

public final class PercentOffFunction implements Function {
    public final PremiumSku premiumSku;
    public final Context context;

    public PercentOffFunction(PremiumSku premiumSku, Context context) {
        this.premiumSku = premiumSku;
        this.context = context;
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object value) {
        PremiumSku premiumSku = this.premiumSku;
        Context context = this.context;
        Sku discountSku = (Sku) value;
        Object[] formatArgs = new Object[1];
        // The base SKU's original price is used directly, not the effective SKU's, so an override
        // never skews the reference price.
        double i = premiumSku.baseSku.getOriginalPriceAmountMicros();
        // For example, a base of 4,990,000 micros and a discount of 2,990,000 micros give
        // 2,000,000 / 4,990,000 × 100 = 40.08. intValue truncates toward zero, which yields 40.
        formatArgs[0] = Double.valueOf((i - discountSku.getOriginalPriceAmountMicros()) / i * 100.0).intValue();
        return context.getString(R.string.percent_off, formatArgs);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
