/*
 * Consumer that holds an activity and a product and starts that product's purchase on whichever
 * presenter it is given. Both are fixed at construction, and nothing happens until accept is
 * called.
 */
package app.premium;

import android.app.Activity;

import core.billing.sku.Sku;

import java.util.function.Consumer;

/**
 * Starts the purchase of one SKU through the nested presenter.
 */
public final class LaunchPurchaseConsumer implements Consumer<PremiumPresenter> {
    public final Activity activity;
    public final Sku sku;

    public LaunchPurchaseConsumer(Activity activity, Sku sku) {
        this.activity = activity;
        this.sku = sku;
    }

    @Override
    public void accept(PremiumPresenter presenter) {
        presenter.launchPurchase(activity, sku);
    }
}
