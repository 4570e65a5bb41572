/*
 * Plain mutable holder; currency starts null and value zero until set.
 */
package core.common.analytics.item;

/**
 * A price as analytics logs it: currency code and amount in micros.
 */
public class AnalyticsPrice {

    public String currency;
    public long value;
}
