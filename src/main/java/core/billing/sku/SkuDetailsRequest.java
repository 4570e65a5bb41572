/*
 * The caller adds product ids per SkuType to the final skus map after construction. Being a
 * HashMap, it gives no order over types, and forceRefresh starts false.
 */
package core.billing.sku;

import app.settings.duration.ConstructorMarker;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Which products to look up, by type; without forceRefresh, products looked up before are
 * answered from the cache.
 */
public class SkuDetailsRequest {

    public final Map<SkuType, Collection<String>> skus = new HashMap<>();
    public SkuDetailsListener listener;
    public boolean forceRefresh;

    public SkuDetailsRequest(ConstructorMarker marker) {
    }
}
