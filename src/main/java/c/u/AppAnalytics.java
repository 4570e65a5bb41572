/*
 * Creates analytics events, gives them a context and calls their log method. Every path ends in
 * AnalyticsEvent.log after the context field is set, whether the event was built here or passed
 * in.
 */
package c.u;

import android.content.Context;

import androidx.fragment.app.Fragment;

import common.analytics.sink.FacebookDefaultSink;
import toolkit.core.analytics.AnalyticsEvent;

/**
 * The app's analytics helpers: events are bound to a context and logged to the analytics sink
 * installed at start-up.
 */
public final class AppAnalytics {

    /**
     * The analytics sink that logged events go to; installed once when the app starts.
     */
    public static FacebookDefaultSink sink;

    private AppAnalytics() {
    }

    /**
     * Returns a new event bound to the context; the caller names it, adds params and logs it.
     */
    public static AnalyticsEvent newEvent(Context context) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.context = context;
        return event;
    }

    /**
     * Logs an event named after the item the user chose, with no params.
     */
    public static void logEvent(Context context, String item) {
        AnalyticsEvent event = newEvent(context);
        event.name = item;
        event.log();
    }

    /**
     * Logs a screen view for the fragment, named by its class.
     */
    public static void logScreenView(Fragment fragment) {
        // requireContext throws if the fragment is not attached, so this may be called only while
        // it is.
        AnalyticsEvent event = newEvent(fragment.requireContext());
        event.name = "screen_view";
        // The screen name is the fragment's simple class name, so renaming the class changes what
        // is reported.
        event.params.bundle.putString("screen_name", fragment.getClass().getSimpleName());
        event.log();
    }

    /**
     * Binds an event that was built without a context to this one and logs it.
     */
    public static void log(Context context, AnalyticsEvent event) {
        // Any context already set on the event is overwritten by this one.
        event.context = context;
        event.log();
    }
}
