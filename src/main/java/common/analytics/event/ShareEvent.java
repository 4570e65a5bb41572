/*
 * create sets the event name, and callers may set contentType before calling log. log copies
 * contentType into the event's params only when it is not null, then lets the base class do the
 * logging.
 */
package common.analytics.event;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * A "share" event; contentType says what was shared and is logged as the "content_type" param.
 */
public class ShareEvent extends AnalyticsEvent {

    public String contentType;

    public static ShareEvent create() {
        ShareEvent event = new ShareEvent();
        event.name = "share";
        return event;
    }

    @Override
    public void log() {
        if (contentType != null) {
            params.bundle.putString("content_type", contentType);
        }
        super.log();
    }
}
