package app.premium.billing.ui;

public final class RewardedAdLoadedObserver
        implements c.q.q {
    public final PremiumStatusView presenter;

    public RewardedAdLoadedObserver(PremiumStatusView premiumStatusView) {
        this.presenter = premiumStatusView;
    }

    @Override
    public final void a(Object value) {
        PremiumStatusView premiumStatusView = this.presenter;
        o.a.a.d.l("premium status rewarded ad load event triggered", new Object[0]);
        // Each event posts RewardExpiredAction to the view. The event value is ignored.
        premiumStatusView.getPresenter().actions.post(new RewardExpiredAction());
    }
}
