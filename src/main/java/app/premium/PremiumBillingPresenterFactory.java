package app.premium;

import core.analytics.Analytics;
import core.billing.BillingManager;

/**
 * Builds a new PremiumBillingPresenter on every get(). It asks each provider for its dependency at
 * that moment and caches nothing itself.
 */
public final class PremiumBillingPresenterFactory implements i.a.a {
    public final i.a.a<BillingManager> billingClientProvider;
    public final i.a.a<BillingSkuMapper> skuMapperProvider;
    public final i.a.a<Analytics> analyticsProvider;

    public PremiumBillingPresenterFactory(i.a.a<BillingManager> billingClientProvider, i.a.a<BillingSkuMapper> skuMapperProvider, i.a.a<Analytics> analyticsProvider) {
        this.billingClientProvider = billingClientProvider;
        this.skuMapperProvider = skuMapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        BillingManager billingClient = billingClientProvider.get();
        BillingSkuMapper skuMapper = skuMapperProvider.get();
        Analytics analytics = analyticsProvider.get();
        return new PremiumBillingPresenter(billingClient, skuMapper, analytics);
    }
}
