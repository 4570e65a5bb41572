/*
 * Holds a product's id, name and optional price and turns them into a Bundle with fixed keys for
 * an analytics event.
 */
package lib.android.base.analytics.item;

import android.os.Bundle;

import core.common.analytics.item.AnalyticsPrice;

/**
 * A product an analytics event is about.
 */
public class ProductItem {

    public String id;
    public String name;
    public AnalyticsPrice price;

    /**
     * The item as the analytics sink takes it.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        // With no price, the bundle has only the id and name keys, and both currency and price are
        // left out.
        if (price != null) {
            bundle.putString("currency", price.currency);
            bundle.putLong("price", price.value);
        }
        return bundle;
    }
}
