/*
 * Consumer that applies the Integer it receives as the visibility of the fragment's free trial
 * view.
 */
package app.premium.billing.ui;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import java.util.function.Consumer;

public final class VisibilityConsumer implements Consumer {
    public final PremiumStatusFragment fragment;

    public VisibilityConsumer(PremiumStatusFragment premiumStatusFragment) {
        this.fragment = premiumStatusFragment;
    }

    @Override
    public final void accept(Object value) {
        PremiumStatusFragment premiumStatusFragment = this.fragment;
        // The value should be a View visibility constant such as VISIBLE or GONE. A null value
        // throws NullPointerException when it is unboxed for setVisibility.
        Integer visibility = (Integer) value;
        premiumStatusFragment.binding.freeTrial.setVisibility(visibility);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
