/*
 * Captures one PremiumStatus when built and passes it to onStatusChanged of each
 * PremiumStatusListener it is given, so one status can be pushed to several listeners.
 */
package app.premium.billing.ui;

import app.main.PremiumStatusListener;
import app.premium.PremiumStatus;

import java.util.function.Consumer;

public final class ApplyStatusConsumer implements Consumer {
    public final PremiumStatus status;

    public ApplyStatusConsumer(PremiumStatus premiumStatus) {
        this.status = premiumStatus;
    }

    @Override
    public final void accept(Object value) {
        ((PremiumStatusListener) value).onStatusChanged(this.status);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
