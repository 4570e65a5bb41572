/*
 * Drives billing for the premium screen. It launches purchases and logs a begin_checkout event,
 * asks the billing manager for in-app purchases and for details of a fixed set of premium SKU ids,
 * and receives the results itself as listener. Each result is handed to the attached view through
 * a consumer, and only when a view is present. The SKU mapper holds the SKU being bought between
 * launchPurchase and the analytics record. stop destroys the billing manager and drops the
 * presenter and view references, so it must be the last call.
 */
package app.premium;

import android.app.Activity;

import core.util.AnalyticsLogger;
import core.analytics.Analytics;
import core.billing.BillingManager;
import core.billing.flow.PurchaseFlowListener;
import core.billing.flow.PurchasesRequest;
import core.billing.purchase.Purchase;
import core.billing.purchase.PurchasesListener;
import core.billing.purchase.PurchasesQuery;
import core.billing.result.PurchasesResult;
import core.billing.sku.Sku;
import core.billing.sku.SkuDetailsListener;
import core.billing.sku.SkuDetailsRequest;
import core.billing.sku.SkuType;
import toolkit.core.analytics.AnalyticsEvent;
import core.common.analytics.event.SimpleAnalyticsEvent;
import core.common.analytics.item.AnalyticsItem;

import java.util.Optional;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import timber.log.Timber;

public class PremiumBillingPresenter extends AbstractPremiumPresenter implements PurchasesListener, PurchaseFlowListener, SkuDetailsListener {

    /**
     * Filled once when the class loads, and then used as the id list for SKU detail queries.
     */
    public static final Collection<String> premiumSkus = new HashSet<>();

    static {
        // i takes the values 99, 149, 199, 249, 299, 349, 399, 449 and 499, and stops at 549. That
        // gives nine status ids, so the set holds eleven ids after the two fixed ones are added.
        for (int i = 99; i < 500; i += 50) {
            premiumSkus.add("com.tools.screenshot.premium.status." + i);
        }
        premiumSkus.add("com.tools.screenshot.remove.ads.recorder");
        premiumSkus.add("com.tools.screenshot.removeads.lifetime");
    }

    public final BillingManager billingClient;
    public final BillingSkuMapper skuMapper;
    public final Analytics analytics;

    public PremiumBillingPresenter(
            BillingManager billingClient,
            BillingSkuMapper skuMapper,
            Analytics analytics) {
        this.billingClient = billingClient;
        this.skuMapper = skuMapper;
        this.analytics = analytics;
    }

    @Override
    public void launchPurchase(Activity activity, Sku sku) {
        billingClient.launchBillingFlow(activity, sku);
        // Must be set before buildProductInfo below, which reads this field to fill the item's id,
        // name and price.
        skuMapper.selectedSku = sku;
        // The event is built from the mapper's context, then named begin_checkout, given the
        // product item and logged.
        AnalyticsEvent event = AnalyticsLogger.newEvent(skuMapper.context);
        AnalyticsItem item = skuMapper.buildProductInfo();
        ((SimpleAnalyticsEvent) event).name = "begin_checkout";
        ((SimpleAnalyticsEvent) event).addItem(item);
        ((SimpleAnalyticsEvent) event).log();
    }

    @Override
    public void startTimer() {
        // Asks for in-app purchases, including expired subscriptions, and drops consumed ones.
        // This presenter serves as both listener and callback, so the result comes back through
        // onPurchaseChanged.
        PurchasesQuery query = new PurchasesQuery(null);
        query.skuType = SkuType.IN_APP_PRODUCT;
        query.includeSubscriptionExpired = true;
        PurchasesRequest request = new PurchasesRequest(null);
        request.listener = this;
        request.dropConsumed = true;
        request.query = query;
        request.callback = this;
        billingClient.queryPurchases(request);
    }

    @Override
    public void onPurchaseChanged(PurchasesResult purchases) {
        // When no view is attached, the purchase result is dropped.
        getViewOptional()
                .ifPresent(new PurchaseResultConsumer(purchases));
    }

    @Override
    public void dismiss() {
        // The map is new, so the lookup below always finds nothing. It ends up mapping
        // IN_APP_PRODUCT to a set holding every id in premiumSkus.
        HashMap skusByType = new HashMap<>();
        SkuType type = SkuType.IN_APP_PRODUCT;
        String[] skuIds = premiumSkus.toArray(new String[0]);
        Collection typeSkus = (Collection) skusByType.get(type);
        if (typeSkus == null) {
            typeSkus = new HashSet<>();
            skusByType.put(type, typeSkus);
        }
        typeSkus.addAll(Arrays.asList(skuIds));
        SkuDetailsRequest request = new SkuDetailsRequest(null);
        request.skus.putAll(skusByType);
        request.listener = this;
        // Cached details may be used. The answer arrives in onSkuDetails.
        request.forceRefresh = false;
        billingClient.querySkuDetails(request);
    }

    @Override
    public void onSkuDetails(List<Sku> skus) {
        getViewOptional()
                .ifPresent(new SkuDetailsConsumer(this, skus));
    }

    /**
     * Returns the first SKU passing DefaultSkuPredicate, or empty when none match or the list is
     * empty.
     */
    public final Optional<Sku> findDefaultSku(List<Sku> skus) {
        return skus.stream()
                .filter(DefaultSkuPredicate.INSTANCE)
                .findFirst();
    }

    public final Optional<Sku> findPremiumSku(List<Sku> skus) {
        // The id to look for is the string analytics returns for premium_status_sku.
        // SkuIdPredicate then keeps the matching SKU.
        String statusSkuKey = analytics.getString("premium_status_sku");
        return skus.stream()
                .filter(new SkuIdPredicate(statusSkuKey))
                .findFirst();
    }

    @Override
    public void stop() {
        // The billing manager is destroyed first; after that the presenter and view fields are
        // cleared.
        billingClient.destroy();
        Timber.i("billingr destroyed", new Object[0]);
        presenter = null;
        view = null;
    }

    public final boolean hasPremiumPurchase(List<Purchase> purchases) {
        // Returns false for an empty list, and true as soon as one purchase passes
        // PremiumPurchasePredicate.
        return purchases.stream().anyMatch(PremiumPurchasePredicate.INSTANCE);
    }
}
