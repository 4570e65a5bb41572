/*
 * Consumer that casts the value it receives to PremiumStatus and passes it to the fragment's
 * updateStatus. A value of any other type fails with ClassCastException.
 */
package app.premium.billing.ui;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import app.premium.PremiumStatus;

import java.util.function.Consumer;

public final class PurchaseUpdateConsumer implements Consumer {
    public final PremiumStatusFragment fragment;

    public PurchaseUpdateConsumer(PremiumStatusFragment premiumStatusFragment) {
        this.fragment = premiumStatusFragment;
    }

    @Override
    public final void accept(Object value) {
        this.fragment.updateStatus((PremiumStatus) value);
    }

    @Override
    public Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}
