/*
 * Mutable holder whose public fields the caller fills after construction; the marker argument is
 * ignored, so listener, query and callback start null and dropConsumed starts false.
 */
package core.billing.flow;

import app.settings.duration.ConstructorMarker;

import core.billing.purchase.PurchasesListener;
import core.billing.purchase.PurchasesQuery;

/**
 * A purchases query with its listener, and the callback that hears later purchase flows.
 */
public class PurchasesRequest {

    public PurchasesListener listener;
    /** Leaves out purchases that were already consumed. */
    public boolean dropConsumed;
    public PurchasesQuery query;
    public PurchaseFlowListener callback;

    public PurchasesRequest(ConstructorMarker marker) {
    }
}
