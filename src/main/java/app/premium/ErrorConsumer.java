/*
 * Holds a billing error and reports it through onError on the PremiumView it accepts, so it can be
 * handed to an Optional view's ifPresent.
 */
package app.premium;

import app.premium.PremiumPresenter.PremiumView;

import java.util.function.Consumer;

import lib.billing.error.BillingException;

/**
 * Consume an error state.
 */
public final class ErrorConsumer implements Consumer<PremiumView> {
    public final BillingException error;

    public ErrorConsumer(BillingException error) {
        this.error = error;
    }

    @Override
    public final void accept(PremiumView premiumView) {
        premiumView.onError(this.error);
    }
}
