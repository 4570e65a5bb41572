/*
 * Checked exception carrying the failed PurchasesResult, with its response code also put into the
 * message.
 */
package lib.billing.error;

import core.billing.result.PurchasesResult;

/**
 * A billing call the store answered with an error; result holds its response code.
 */
public class BillingException extends Exception {

    public final PurchasesResult result;

    public BillingException(PurchasesResult result) {
        // result must be non-null, since its responseCode is read before the field is set.
        super("Billing failed with response code " + result.responseCode);
        this.result = result;
    }
}
