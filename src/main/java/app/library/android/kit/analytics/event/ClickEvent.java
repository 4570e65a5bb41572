package app.library.android.kit.analytics.event;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * A click on a control of the app; the caller names it and sets where the click came from, which
 * is logged as the "source" param.
 */
public class ClickEvent extends AnalyticsEvent {

    /** Where the click came from (the fab, the notification, ...). */
    public String source;

    @Override
    public void log() {
        if (source != null) {
            params.bundle.putString("source", source);
        }
        super.log();
    }
}
