/*
 * Observer that ignores the value it is given. On each change it logs, then posts a
 * RewardExpiredAction to the presenter's action queue. The view then gets onRewardExpired when
 * that action runs.
 */
package app.premium.billing.ui;

import timber.log.Timber;

public final class RewardedAdLoadedObserver
        implements androidx.lifecycle.Observer {
    public final PremiumStatusView presenter;

    public RewardedAdLoadedObserver(PremiumStatusView premiumStatusView) {
        this.presenter = premiumStatusView;
    }

    @Override
    public final void onChanged(Object value) {
        PremiumStatusView premiumStatusView = this.presenter;
        Timber.v("premium status rewarded ad load event triggered", new Object[0]);
        premiumStatusView.getPresenter().actions.post(new RewardExpiredAction());
    }
}
