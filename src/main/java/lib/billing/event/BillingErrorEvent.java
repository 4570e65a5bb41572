/*
 * Event wrapping a BillingException; listeners reach the failed result through error.result.
 */
package lib.billing.event;

import lib.billing.error.BillingException;

/**
 * Tells listeners that a billing call failed.
 */
public class BillingErrorEvent {

    public final BillingException error;

    public BillingErrorEvent(BillingException error) {
        this.error = error;
    }
}
