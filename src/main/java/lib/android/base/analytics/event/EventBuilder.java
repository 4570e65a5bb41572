/*
 * Analytics event that keeps its product items as bundles and mirrors the list into its params
 * under "items".
 */
package lib.android.base.analytics.event;

import android.os.Bundle;

import lib.android.base.analytics.item.ProductItem;

import java.util.ArrayList;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * An analytics event that can carry product items; the event's currency and value are those of
 * the last item with a price.
 */
public class EventBuilder extends AnalyticsEvent {

    public final ArrayList<Bundle> items = new ArrayList<>();

    public void addItem(ProductItem item) {
        items.add(item.toBundle());
        // The whole list is put again on each add, so the params always hold every item added so
        // far.
        params.bundle.putParcelableArrayList("items", items);
        // For example, a priced item A followed by an unpriced item B keeps A's currency and
        // value.
        if (item.price != null) {
            params.bundle.putString("currency", item.price.currency);
            params.bundle.putLong("value", item.price.value);
        }
    }
}
