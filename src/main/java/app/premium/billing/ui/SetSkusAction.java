/*
 * View action that passes the SKU list held since construction to showSkus. It keeps the reference
 * it was given, so the list shown is that same list object.
 */
package app.premium.billing.ui;

import core.common.base.mvp.ViewAction;

import java.util.List;

public class SetSkusAction implements ViewAction {
    public final List<PremiumSku> skus;

    public SetSkusAction(List<PremiumSku> skus) {
        this.skus = skus;
    }

    @Override
    public void run(Object listener) {
        ((PremiumStatusView) listener).showSkus(skus);
    }
}
