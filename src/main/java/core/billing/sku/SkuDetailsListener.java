/*
 * Single-method callback that is handed the list of products found.
 */
package core.billing.sku;

import java.util.List;

/**
 * Receives the products a SkuDetailsRequest looked up.
 */
public interface SkuDetailsListener {
    void onSkuDetails(List<Sku> skus);
}
