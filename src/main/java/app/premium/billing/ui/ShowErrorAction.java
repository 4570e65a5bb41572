/*
 * View command that calls onAdLoaded on the PremiumStatusView it runs against.
 */
package app.premium.billing.ui;

import core.common.base.mvp.ViewCommand;

public class ShowErrorAction implements ViewCommand {
    @Override
    public void run(Object listener) {
        ((PremiumStatusView) listener).onAdLoaded();
    }
}
