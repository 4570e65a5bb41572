/*
 * Provider that builds a new PremiumBillingPresenter on each get() call. The billing manager, SKU
 * mapper and analytics come from the three injected providers.
 */
package app.premium;

import core.analytics.Analytics;
import core.billing.BillingManager;
import javax.inject.Provider;

public final class PremiumBillingPresenterFactory implements Provider {
    public final Provider<BillingManager> billingClientProvider;
    public final Provider<BillingSkuMapper> skuMapperProvider;
    public final Provider<Analytics> analyticsProvider;

    public PremiumBillingPresenterFactory(Provider<BillingManager> billingClientProvider, Provider<BillingSkuMapper> skuMapperProvider, Provider<Analytics> analyticsProvider) {
        this.billingClientProvider = billingClientProvider;
        this.skuMapperProvider = skuMapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // All three dependencies are fetched anew on each call. Whether instances are shared
        // depends only on those providers.
        BillingManager billingClient = billingClientProvider.get();
        BillingSkuMapper skuMapper = skuMapperProvider.get();
        Analytics analytics = analyticsProvider.get();
        return new PremiumBillingPresenter(billingClient, skuMapper, analytics);
    }
}
