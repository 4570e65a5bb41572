package core.common.analytics.item;

import lib.android.base.analytics.item.ProductItem;

/**
 * A product item of a checkout or purchase event.
 */
public class AnalyticsItem extends ProductItem {
}
