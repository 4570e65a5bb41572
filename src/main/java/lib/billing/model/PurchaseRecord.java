/*
 * Keeps only the order id, read once from the purchase at construction and stored as
 * transactionId.
 */
package lib.billing.model;

import core.billing.purchase.Purchase;

/**
 * A completed purchase as it is tracked: its store transaction (order) id.
 */
public class PurchaseRecord {

    public final String transactionId;

    public PurchaseRecord(Purchase purchase) {
        this.transactionId = purchase.getOrderId();
    }
}
