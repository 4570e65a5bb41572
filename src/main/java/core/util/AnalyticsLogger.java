/*
 * Static-only entry points to analytics. newEvent and createEvent hand out a SimpleAnalyticsEvent
 * with its context already set, log and logClick pass a finished event to AppAnalytics, and
 * logEvent builds, names and logs an event in one step.
 */
package core.util;

import core.common.analytics.event.SimpleAnalyticsEvent;
import android.content.Context;

import c.u.AppAnalytics;
import toolkit.core.analytics.AnalyticsEvent;

/**
 * Static shortcuts for the app's analytics: new events bound to a context, and logging of
 * ready-made or name-only events through the sink installed at start-up.
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    /**
     * Returns a new event bound to the context; the caller names it, adds params and logs it.
     */
    public static AnalyticsEvent newEvent(Context context) {
        // An event that can also carry product items: the purchase events add them to it.
        SimpleAnalyticsEvent event = new SimpleAnalyticsEvent();
        event.context = context;
        return event;
    }

    /**
     * Same as newEvent.
     */
    public static AnalyticsEvent createEvent(Context context) {
        // Because this delegates, both names always return a SimpleAnalyticsEvent with the context
        // set.
        return newEvent(context);
    }

    /**
     * Binds an event built without a context to this one and logs it.
     */
    public static void log(Context context, AnalyticsEvent event) {
        AppAnalytics.log(context, event);
    }

    /**
     * Logs a click event built by the caller.
     */
    public static void logClick(Context context, AnalyticsEvent clickEvent) {
        // Same route as log; a click event gets no extra handling.
        log(context, clickEvent);
    }

    /**
     * Logs an event that has only a name.
     */
    public static void logEvent(Context context, String name) {
        AnalyticsEvent event = newEvent(context);
        event.name = name;
        // Unlike log, this goes through the event's own log() rather than through
        // AppAnalytics.log.
        event.log();
    }
}
