/*
 * Stateless shared function that returns a PremiumSku's title with the parenthesized part and
 * everything after it removed. A title without a parenthesis is returned unchanged.
 */
package app.premium.billing.ui;

import android.util.Log;

import java.util.function.Function;

public final class StripAppNameFunction implements Function {
    public static final StripAppNameFunction INSTANCE = new StripAppNameFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object value) {
        PremiumSku premiumSku = (PremiumSku) value;
        String title = premiumSku.getTitle();
        // Titles carry the app name in parentheses; keep only the part before it
        int indexOf = title.indexOf(40);
        // For example, "Premium (App Name)" becomes "Premium". With no '(', indexOf gives -1 and
        // the title is returned as is, untrimmed.
        if (indexOf != -1) {
            try {
                title = title.substring(0, indexOf).trim();
            } catch (Throwable th) {
                Log.e("GoogleBillingUtils", "Removing appName failed for sku=" + title, th);
            }
        }
        return title;
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
