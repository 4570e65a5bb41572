/*
 * Adapts a Play Billing SkuDetails to the app's Sku. Every getter except getType passes straight
 * through to the wrapped details, so the values are whatever the store's listing holds.
 */
package core.billing.sku;

import com.android.billingclient.api.SkuDetails;

/**
 * A Sku read from the store's listing of the product.
 */
public class StoreSku implements Sku {

    public final SkuDetails details;
    public final SkuType type;

    public StoreSku(SkuDetails details, SkuType type) {
        this.details = details;
        this.type = type;
    }

    @Override
    public SkuType getType() {
        // The kind comes from the constructor, not from details, so the caller has to pass the
        // type the details were queried for.
        return type;
    }

    @Override
    public String getPriceCurrencyCode() {
        return details.getPriceCurrencyCode();
    }

    @Override
    public String getPrice() {
        return details.getPrice();
    }

    @Override
    public long getPriceAmountMicros() {
        return details.getPriceAmountMicros();
    }

    @Override
    public long getOriginalPriceAmountMicros() {
        return details.getOriginalPriceAmountMicros();
    }

    @Override
    public String getDescription() {
        return details.getDescription();
    }

    @Override
    public String getId() {
        // The product id is what SkuDetails calls its sku.
        return details.getSku();
    }

    @Override
    public String getTitle() {
        return details.getTitle();
    }

    @Override
    public String toString() {
        return "StoreSku{id=" + getId() + ", price=" + getPrice() + '}';
    }
}
