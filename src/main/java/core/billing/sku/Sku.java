/*
 * Read-only view of one product's listing. Amounts are in micros, a millionth of the currency
 * unit, so 4,990,000 means 4.99.
 */
package core.billing.sku;

/**
 * A product offered through the billing service, with its listed price.
 */
public interface Sku {

    SkuType getType();

    String getPriceCurrencyCode();

    /**
     * The price as the store formats it for display.
     */
    String getPrice();

    long getPriceAmountMicros();

    /**
     * The price before any introductory discount.
     */
    long getOriginalPriceAmountMicros();

    String getDescription();

    String getId();

    String getTitle();
}
