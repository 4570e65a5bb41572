/*
 * Mutable query options set after construction; skuType starts as IN_APP_PRODUCT and
 * includeSubscriptionExpired as false.
 */
package core.billing.purchase;

import app.settings.duration.ConstructorMarker;

import core.billing.sku.SkuType;

/**
 * Which purchases to ask the store for.
 */
public class PurchasesQuery {

    public SkuType skuType = SkuType.IN_APP_PRODUCT;
    public boolean includeSubscriptionExpired;

    public PurchasesQuery(ConstructorMarker marker) {
    }
}
