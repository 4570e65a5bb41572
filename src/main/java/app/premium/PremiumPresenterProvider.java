/*
 * Injection provider that builds a PremiumPresenterImpl from fresh values of its three providers
 * and sets the billing presenter as its inner presenter. Calls to attachView, launchPurchase,
 * dismiss and refreshPremium are then passed on to it.
 */
package app.premium;

import javax.inject.Provider;

/**
 * Provide {@link AbstractPremiumPresenter}
 */

@SuppressWarnings("WeakerAccess")
public final class PremiumPresenterProvider implements Provider {
    public final Provider<RewardExpiry> rewardExpiryProvider;
    public final Provider<ExpiryTimer> expiryTimerProvider;
    public final Provider<PremiumBillingPresenter> purchaseProvider;

    public PremiumPresenterProvider(
            Provider<RewardExpiry> rewardExpiryProvider,
            Provider<ExpiryTimer> expiryTimerProvider,
            Provider<PremiumBillingPresenter> purchaseProvider) {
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
        // This must be set before attachView is called, because attachView forwards the view only
        // to an inner presenter that is already present.
        presenter.presenter = premiumBillingPresenter;
        return presenter;
    }
}
