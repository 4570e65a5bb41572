/*
 * Single-method callback that is handed the PurchasesResult of a query.
 */
package core.billing.purchase;

import core.billing.result.PurchasesResult;

/**
 * Receives the purchases a PurchasesRequest found.
 */
public interface PurchasesListener {
    void onPurchaseChanged(PurchasesResult purchases);
}
