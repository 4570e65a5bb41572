/*
 * Wraps a BillingClient so every store call goes through runConnected. runConnected runs the call
 * at once when the client is ready; otherwise it queues the call and starts one connection, and
 * ConnectionListener drains that queue. SkuDetailsAnswer fills skuDetailsCache, which
 * querySkuDetails can answer from and which launchBillingFlow needs. The results of purchase flows
 * reach onPurchasesUpdated and go to flowListener, the callback of the latest queryPurchases that
 * carried one. Query results instead go to each request's own listener. destroy drops the listener
 * and the queue and ends the connection.
 */
package core.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import core.billing.flow.PurchaseFlowListener;
import core.billing.flow.PurchasesRequest;
import core.billing.purchase.Purchase;
import core.billing.result.PurchasesResult;
import core.billing.sku.Sku;
import core.billing.sku.SkuDetailsRequest;
import core.billing.sku.SkuType;
import core.billing.sku.StoreSku;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The app's connection to Google Play Billing: it connects on demand, asks for owned purchases
 * and product listings, launches purchase flows and reports their results. Only purchases the
 * store reports as purchased count.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * The client is built with this object as its listener, so every purchase-flow result arrives
     * at onPurchasesUpdated.
     */
    public final BillingClient billingClient;
    /** Listings looked up so far, by product id; a purchase flow needs the listing. */
    public final Map<String, SkuDetails> skuDetailsCache = new HashMap<>();
    /** Work waiting for the connection. */
    public final List<Runnable> pending = new ArrayList<>();
    /**
     * A request whose callback is null keeps the previous listener; only destroy clears it.
     */
    public PurchaseFlowListener flowListener;
    /**
     * True from startConnection until setup finishes or the service disconnects, so calls made
     * while a connection is under way only queue their work and do not start a second one.
     */
    public boolean connecting;

    public BillingManager(Context context) {
        // The application context keeps the client from holding an activity; the billing library
        // requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    public void queryPurchases(final PurchasesRequest request) {
        if (request.callback != null) {
            flowListener = request.callback;
        }
        // The purchase type defaults to in-app products when the request has no query. The answer
        // goes to request.listener, not to flowListener.
        final SkuType type = request.query != null ? request.query.skuType : SkuType.IN_APP_PRODUCT;
        runConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchasesAsync(type.storeType, new PurchasesAnswer(request));
            }
        });
    }

    /**
     * The cache only counts if every requested id is in it: with ids a cached and b not, allCached
     * becomes false and both are asked of the store. An empty request counts as fully cached and
     * gets an empty list at once unless forceRefresh is set.
     */
    public void querySkuDetails(final SkuDetailsRequest request) {
        final List<Sku> cached = new ArrayList<>();
        boolean allCached = true;
        for (Map.Entry<SkuType, Collection<String>> entry : request.skus.entrySet()) {
            for (String id : entry.getValue()) {
                SkuDetails details = skuDetailsCache.get(id);
                if (details == null) {
                    allCached = false;
                } else {
                    cached.add(new StoreSku(details, entry.getKey()));
                }
            }
        }
        if (allCached && !request.forceRefresh) {
            if (request.listener != null) {
                request.listener.onSkuDetails(cached);
            }
            return;
        }
        runConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsAnswer answer = new SkuDetailsAnswer(request);
                // There is one store query per product type, all sharing one answer, so the
                // listener is called once for each type whose query succeeds. A request for
                // subscriptions and in-app products gets two separate lists.
                for (Map.Entry<SkuType, Collection<String>> entry : request.skus.entrySet()) {
                    SkuDetailsParams params = SkuDetailsParams.newBuilder()
                            .setSkusList(new ArrayList<>(entry.getValue()))
                            .setType(entry.getKey().storeType)
                            .build();
                    billingClient.querySkuDetailsAsync(params, answer);
                }
            }
        });
    }

    /**
     * Starts the store's purchase flow for a product looked up before; the result goes to the
     * flow callback of the last purchases request.
     */
    public void launchBillingFlow(final Activity activity, final Sku sku) {
        // The listing must already be cached by an earlier querySkuDetails; otherwise the purchase
        // is only logged and no callback runs.
        final SkuDetails details = skuDetailsCache.get(sku.getId());
        if (details == null) {
            Timber.w("no listing for sku=%s, purchase not started", sku.getId());
            return;
        }
        runConnected(new Runnable() {
            @Override
            public void run() {
                BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
                BillingResult result = billingClient.launchBillingFlow(activity, params);
                // A launch that fails at once is routed through onPurchasesUpdated with null
                // purchases, so flowListener gets the failure code and an empty list. On OK the
                // outcome comes later from the client.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onPurchasesUpdated(result, null);
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        // A null purchase list, as when the flow fails, becomes an empty list through toPurchases.
        PurchasesResult result = new PurchasesResult(billingResult.getResponseCode(), toPurchases(purchases));
        if (flowListener != null) {
            flowListener.onPurchaseChanged(result);
        }
    }

    public void destroy() {
        // The listener and the queue are cleared before the connection ends, so queued work never
        // runs and nothing is called back.
        flowListener = null;
        pending.clear();
        connecting = false;
        billingClient.endConnection();
    }

    /**
     * Work runs on the calling thread when the client is ready. Otherwise it waits in pending, and
     * only the first call while not connecting starts a connection.
     */
    public final void runConnected(Runnable work) {
        if (billingClient.isReady()) {
            work.run();
            return;
        }
        pending.add(work);
        if (!connecting) {
            connecting = true;
            billingClient.startConnection(new ConnectionListener());
        }
    }

    /**
     * Keeps only the products the store reports as purchased (not pending).
     */
    public static List<Purchase> toPurchases(List<com.android.billingclient.api.Purchase> storePurchases) {
        // A purchase covering two product ids gives two entries that share its order id, token and
        // time. Pending or unspecified purchases are skipped, and null input gives an empty list.
        List<Purchase> purchases = new ArrayList<>();
        if (storePurchases == null) {
            return purchases;
        }
        for (com.android.billingclient.api.Purchase storePurchase : storePurchases) {
            if (storePurchase.getPurchaseState() != com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String sku : storePurchase.getSkus()) {
                purchases.add(new Purchase(sku, storePurchase.getOrderId(), storePurchase.getPurchaseToken(),
                        storePurchase.getPurchaseTime()));
            }
        }
        return purchases;
    }

    /**
     * Runs the waiting work once connected; on failure, waiting purchase queries hear the error.
     */
    public final class ConnectionListener implements BillingClientStateListener {

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            connecting = false;
            // The queue is copied and cleared before anything runs, so work queued during the run
            // lands in a fresh queue and the list is not changed while it is being iterated.
            List<Runnable> work = new ArrayList<>(pending);
            pending.clear();
            // When setup fails, the queued work is discarded after the warning and its listeners
            // get no call.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Timber.w("billing setup failed: %s", billingResult.getDebugMessage());
                return;
            }
            for (Runnable runnable : work) {
                runnable.run();
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // pending is kept, and the next runConnected finds the client not ready and starts a
            // new connection, whose setup then runs the kept work.
            connecting = false;
        }
    }

    /**
     * Passes the store's owned purchases to the request's listener.
     */
    public static final class PurchasesAnswer implements PurchasesResponseListener {
        /**
         * Static because it needs no manager state. The listener hears the response code even on
         * failure, with the store's purchases filtered by toPurchases.
         */
        public final PurchasesRequest request;

        public PurchasesAnswer(PurchasesRequest request) {
            this.request = request;
        }

        @Override
        public void onQueryPurchasesResponse(BillingResult billingResult,
                                             List<com.android.billingclient.api.Purchase> purchases) {
            if (request.listener != null) {
                request.listener.onPurchaseChanged(
                        new PurchasesResult(billingResult.getResponseCode(), toPurchases(purchases)));
            }
        }
    }

    /**
     * Caches the listings and passes them to the request's listener as Skus.
     */
    public final class SkuDetailsAnswer implements SkuDetailsResponseListener {
        public final SkuDetailsRequest request;

        public SkuDetailsAnswer(SkuDetailsRequest request) {
            this.request = request;
        }

        @Override
        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
            // On failure or a null list the cache stays unchanged and the listener is not called.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                Timber.w("sku details failed: %s", billingResult.getDebugMessage());
                return;
            }
            List<Sku> skus = new ArrayList<>();
            for (SkuDetails details : skuDetailsList) {
                // The cache is keyed by product id, so a later listing replaces the earlier one.
                skuDetailsCache.put(details.getSku(), details);
                skus.add(new StoreSku(details, typeOf(details)));
            }
            if (request.listener != null) {
                request.listener.onSkuDetails(skus);
            }
        }

        /**
         * Matches the store's type string against each SkuType; a string that matches none falls
         * back to in-app product.
         */
        public SkuType typeOf(SkuDetails details) {
            for (SkuType type : SkuType.values()) {
                if (type.storeType.equals(details.getType())) {
                    return type;
                }
            }
            return SkuType.IN_APP_PRODUCT;
        }
    }
}
