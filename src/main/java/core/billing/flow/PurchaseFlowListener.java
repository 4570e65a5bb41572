/*
 * Single-method callback that is handed a PurchasesResult for a purchase flow.
 */
package core.billing.flow;

import core.billing.result.PurchasesResult;

/**
 * Receives the purchases changed by a purchase flow the user went through.
 */
public interface PurchaseFlowListener {
    void onPurchaseChanged(PurchasesResult purchases);
}
