/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), a store service that is not
 * rebuilt here. It answers unpaid: no purchases; SKU details are listed with plain prices. Only a
 * test's own call (BillingClient.setPurchasesForTest) may set a purchase.
 */
package com.android.billingclient.api;

/**
 * The outcome of a billing call: a response code and a debug message.
 */
public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
