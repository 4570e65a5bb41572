/*
 * Sets the view's status to FREE only when the billing error event's result has response code 3;
 * any other code leaves the status unchanged.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.util.function.Consumer;

import lib.billing.event.BillingErrorEvent;

/**
 * Set free status when the billing error carries response code 3.
 */
public final class FreeStatusConsumer implements Consumer<PremiumView> {
    public final BillingErrorEvent component;

    public FreeStatusConsumer(BillingErrorEvent component) {
        this.component = component;
    }

    @Override
    public final void accept(PremiumView premiumView) {
        // The event, its error and its result must all be non-null, or these chained field reads
        // throw NullPointerException.
        boolean freeStatus = component.error.result.responseCode == 3;

        if (freeStatus) {
            premiumView.onStatusChanged(PremiumStatus.FREE);
        }
    }
}
