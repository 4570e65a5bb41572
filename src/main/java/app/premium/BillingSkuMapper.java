/*
 * Turns the SKU held in selectedSku into analytics item and price records, and picks the first
 * purchase that PurchaseSkuPredicate accepts. selectedSku is state shared with the caller: both
 * build methods read it, so it must be assigned first, as PremiumBillingPresenter.launchPurchase
 * does.
 */
package app.premium;

import android.content.Context;

import core.billing.purchase.Purchase;
import core.billing.sku.Sku;
import core.common.analytics.item.AnalyticsItem;
import core.common.analytics.item.AnalyticsPrice;

import java.util.Optional;

import java.util.Collection;
import java.util.Collections;

public class BillingSkuMapper {
    public final Context context;
    /**
     * Null until a caller sets it; buildProductInfo and buildPriceInfo dereference it without a
     * check.
     */
    public Sku selectedSku;

    public BillingSkuMapper(Context context) {
        this.context = context;
    }

    public final AnalyticsItem buildProductInfo() {
        AnalyticsItem item = new AnalyticsItem();
        item.id = selectedSku.getId();
        item.name = selectedSku.getTitle();
        item.price = buildPriceInfo();
        return item;
    }

    public final AnalyticsPrice buildPriceInfo() {
        AnalyticsPrice price = new AnalyticsPrice();
        price.currency = selectedSku.getPriceCurrencyCode();
        // The amount stays in micros and is not scaled to whole currency units.
        price.value = selectedSku.getPriceAmountMicros();
        return price;
    }

    public final Optional<Purchase> findMatchingSku(Collection<Purchase> purchases) {
        // A null collection is read as empty, which gives Optional.empty(). Otherwise the first
        // purchase accepted by PurchaseSkuPredicate, which is built with this mapper, is returned.
        return (Optional.ofNullable(purchases)
                        .orElse(Collections.emptyList())).stream()
                .filter(new PurchaseSkuPredicate(this))
                .findFirst();
    }
}
