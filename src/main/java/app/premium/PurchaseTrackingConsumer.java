/*
 * Logs a "purchase" analytics event for a completed purchase. The SKU mapper supplies the product
 * item, and the event carries the purchase's transaction id and a fixed affiliation.
 */
package app.premium;

import android.os.Bundle;

import java.util.function.Consumer;

import toolkit.core.analytics.AnalyticsEvent;
import lib.android.base.analytics.event.EventBuilder;
import lib.android.base.analytics.item.ProductItem;
import lib.billing.model.PurchaseRecord;

/**
 * Reports a purchase to analytics.
 */
public final class PurchaseTrackingConsumer implements Consumer<PurchaseRecord> {
    public final BillingSkuMapper view;

    public PurchaseTrackingConsumer(BillingSkuMapper view) {
        this.view = view;
    }

    @Override
    public final void accept(PurchaseRecord purchase) {
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(view.context);
        ProductItem items = view.buildProductInfo();
        view.buildPriceInfo();
        String transactionId = purchase.transactionId;
        // The event returned by newEvent is cast to EventBuilder to set its name, item and bundle
        // params; any other AnalyticsEvent type would throw ClassCastException.
        EventBuilder dimensions = (EventBuilder) event;
        dimensions.name = "purchase";
        dimensions.addItem(items);
        Bundle params = dimensions.params.bundle;
        params.putString("transaction_id", transactionId);
        dimensions.params.bundle.putString("affiliation", "Google Play Store");
        // log is called last, so the name, the item and both string params are already set when
        // the event is recorded.
        dimensions.log();
    }
}
