/*
 * Each constant carries storeType, the string the store uses for that kind.
 */
package core.billing.sku;

/**
 * Kinds of products the billing service sells, with the store's name for each.
 */
public enum SkuType {
    IN_APP_PRODUCT("inapp");

    public final String storeType;

    SkuType(String storeType) {
        this.storeType = storeType;
    }
}
