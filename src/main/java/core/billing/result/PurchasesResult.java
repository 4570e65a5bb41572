/*
 * Immutable answer from the store in which responseCode alone decides success: OK (zero) is the
 * only code isSuccessful accepts.
 */
package core.billing.result;

import core.billing.purchase.Purchase;

import java.util.Collections;
import java.util.List;

/**
 * The store's answer about purchases: a response code and the purchases (empty unless the call
 * succeeded).
 */
public class PurchasesResult {

    public static final int OK = 0;

    public final int responseCode;
    public final List<Purchase> purchases;

    public PurchasesResult(int responseCode, List<Purchase> purchases) {
        this.responseCode = responseCode;
        // Purchases are kept only on success, as a read-only view of the caller's list. For
        // example, code 3 with two purchases gives an empty list, and so does OK with null.
        this.purchases = responseCode == OK && purchases != null
                ? Collections.unmodifiableList(purchases) : Collections.<Purchase>emptyList();
    }

    public boolean isSuccessful() {
        return responseCode == OK;
    }
}
