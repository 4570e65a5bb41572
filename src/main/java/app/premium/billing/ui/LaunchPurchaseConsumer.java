/*
 * Consumer that starts a purchase for the PremiumSku it receives, using the captured activity and
 * status presenter.
 */
package app.premium.billing.ui;

import android.app.Activity;

import java.util.function.Consumer;

public final class LaunchPurchaseConsumer implements Consumer {
    public final Activity activity;
    public final PremiumStatusPresenter presenter;

    public LaunchPurchaseConsumer(PremiumStatusPresenter premiumStatusPresenter, Activity activity) {
        this.presenter = premiumStatusPresenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // Buys the override SKU when one is set, and the base SKU otherwise. The request goes to
        // the wrapped PremiumPresenter held in billingManager, not to the status presenter itself.
        this.presenter.billingManager.launchPurchase(this.activity, ((PremiumSku) value).getEffectiveSku());
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
