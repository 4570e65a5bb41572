package core.billing.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import core.billing.sku.SkuType;

/**
 * Which purchases to ask the store for.
 */
public class PurchasesQuery {

    public SkuType skuType = SkuType.IN_APP_PRODUCT;
    public boolean includeSubscriptionExpired;

    public PurchasesQuery(DefaultConstructorMarker marker) {
    }
}
