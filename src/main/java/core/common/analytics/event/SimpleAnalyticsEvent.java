package core.common.analytics.event;

import lib.android.base.analytics.event.EventBuilder;

/**
 * A named analytics event with product items, logged as it is built.
 */
public class SimpleAnalyticsEvent extends EventBuilder {
}
