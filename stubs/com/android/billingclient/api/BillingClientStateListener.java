/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), a store service that is not
 * rebuilt here. It answers unpaid: no purchases; SKU details are listed with plain prices. Only a
 * test's own call (BillingClient.setPurchasesForTest) may set a purchase.
 */
package com.android.billingclient.api;

/**
 * Hears when the connection to the store is set up or lost.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
