/*
 * Sets the clicked element before the base event logs.
 */
package lib.android.common.core.analytics.events;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * A click event: the clicked element is logged as the "element" param.
 */
public class AnalyticsClickEvent extends AnalyticsEvent {

    public String element;

    @Override
    public void log() {
        // The element is put first so it is in the bundle when the base log runs; a null element
        // is stored as null.
        params.bundle.putString("element", element);
        super.log();
    }
}
