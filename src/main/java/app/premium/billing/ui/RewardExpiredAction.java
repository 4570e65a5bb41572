/*
 * View action that calls onRewardExpired on the PremiumStatusView it runs against.
 * RewardedAdLoadedObserver posts it.
 */
package app.premium.billing.ui;

import core.common.base.mvp.ViewAction;

public class RewardExpiredAction implements ViewAction {
    @Override
    public void run(Object listener) {
        ((PremiumStatusView) listener).onRewardExpired();
    }
}
