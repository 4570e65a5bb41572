package app.premium;

/**
 * Provide {@link AbstractPremiumPresenter}
 */

@SuppressWarnings("WeakerAccess")
public final class PremiumPresenterProvider implements i.a.a {
    public final i.a.a<RewardExpiry> rewardExpiryProvider;
    public final i.a.a<ExpiryTimer> expiryTimerProvider;
    public final i.a.a<PremiumBillingPresenter> purchaseProvider;

    public PremiumPresenterProvider(
            i.a.a<RewardExpiry> rewardExpiryProvider,
            i.a.a<ExpiryTimer> expiryTimerProvider,
            i.a.a<PremiumBillingPresenter> purchaseProvider) {
        this.rewardExpiryProvider = rewardExpiryProvider;
        this.expiryTimerProvider = expiryTimerProvider;
        this.purchaseProvider = purchaseProvider;
    }

    @Override
    public Object get() {
        RewardExpiry rewardExpiry = rewardExpiryProvider.get();
        ExpiryTimer expiryTimer = expiryTimerProvider.get();
        PremiumBillingPresenter premiumBillingPresenter = purchaseProvider.get();
        AbstractPremiumPresenter presenter = new PremiumPresenterImpl(rewardExpiry, expiryTimer);
        // The nested presenter is set after construction, so attachView, dismiss and refresh can
        // forward to it.
        presenter.presenter = premiumBillingPresenter;
        return presenter;
    }
}
