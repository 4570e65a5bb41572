/*
 * Immutable record of one owned product, with four final fields set once by the constructor. Only
 * sku and orderId have getters, and toString prints just those two, so the token and time stay out
 * of its text.
 */
package core.billing.purchase;

/**
 * A product the user owns, as the store reports it.
 */
public class Purchase {

    public final String sku;
    public final String orderId;
    public final String purchaseToken;
    public final long purchaseTime;

    public Purchase(String sku, String orderId, String purchaseToken, long purchaseTime) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        return "Purchase{sku=" + sku + ", orderId=" + orderId + '}';
    }
}
