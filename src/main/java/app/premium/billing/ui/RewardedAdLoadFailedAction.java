/*
 * View action that calls onAdLoadFailed on the PremiumStatusView it runs against.
 * PremiumStatusPresenter posts it from onError.
 */
package app.premium.billing.ui;

import core.common.base.mvp.ViewAction;

public class RewardedAdLoadFailedAction implements ViewAction {
    @Override
    public void run(Object listener) {
        ((PremiumStatusView) listener).onAdLoadFailed();
    }
}
