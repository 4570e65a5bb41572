/*
 * Builds and logs one analytics event. Callers pick a factory method, set fields and params, then
 * call log or send; log works out the name, copies the params into a fresh Bundle with the set
 * fields added, and passes both to AppAnalytics.sink.
 */
package toolkit.core.analytics;

import android.content.Context;
import android.os.Bundle;

import c.u.AppAnalytics;

/**
 * One analytics event of the app: callers name it (directly or through the item, action or
 * label they set), add params to its Bundle and log it; logging hands the finished name and
 * params to the sink installed in AppAnalytics.sink, and does nothing when no sink is installed.
 */
public class AnalyticsEvent {

    /**
     * The params of an event, kept in the Bundle that is handed to the sink.
     */
    public static class Params {

        /**
         * Filled by setItemType and setValue; log copies it, so logging never adds keys to it and
         * the same event can be logged again unchanged.
         */
        public final Bundle bundle = new Bundle();
    }

    /** The context the event is logged from. */
    public Context context;

    /** The event's name; when unset, the name comes from the kind of event or its label. */
    public String name;

    /**
     * Shared by every setter below, so later calls on the same key replace earlier ones.
     */
    public final Params params = new Params();

    /** The item a click or menu event is about. */
    public String item;

    /** What the user did; names the event when nothing else does. */
    public String action;

    public String category;

    public String label;

    /** Names the event when no name is set. */
    public String fallbackName;

    /** Names the event when no name is set. */
    public String eventLabel;

    /** Name given by the factory methods to a kind of event (click, menu, permission). */
    private String kindName;

    public AnalyticsEvent() {
    }

    /**
     * Returns a new event that the caller names.
     */
    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }

    /**
     * Returns a new click event; the caller sets the clicked item.
     */
    public static AnalyticsEvent clickEvent() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.kindName = "click";
        return event;
    }

    /**
     * Returns a new menu event; the caller sets the chosen menu item.
     */
    public static AnalyticsEvent menuEvent() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.kindName = "menu_item_click";
        return event;
    }

    /**
     * Returns a new permission event; the caller sets the action taken on the permission.
     */
    public static AnalyticsEvent permissionEvent() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.kindName = "permission";
        return event;
    }

    /**
     * Adds the MIME type of the media item the event is about.
     */
    public void setItemType(String itemType) {
        params.bundle.putString("item_type", itemType);
    }

    /**
     * Kept as a field and added at log time under "label"; it is never one of the name candidates.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Adds the value the event reports (a setting's new value, for example).
     */
    public void setValue(String value) {
        // setValue, putValue and putParam all write the "value" key, so only the last call
        // survives.
        params.bundle.putString("value", value);
    }

    /**
     * Same as setValue.
     */
    public void putValue(String value) {
        setValue(value);
    }

    /**
     * Same as setValue.
     */
    public void putParam(String value) {
        setValue(value);
    }

    /**
     * Hands the finished event to the installed sink; nothing happens when none is installed.
     */
    public void log() {
        // With no sink installed nothing is computed or copied.
        if (AppAnalytics.sink == null) {
            return;
        }
        String eventName = eventName();
        // A copy, so the keys added below never reach params.
        Bundle bundle = new Bundle(params.bundle);
        putIfSet(bundle, "item", item, eventName);
        putIfSet(bundle, "action", action, eventName);
        putIfSet(bundle, "category", category, eventName);
        putIfSet(bundle, "label", label, eventName);
        AppAnalytics.sink.logEvent(eventName, bundle);
    }

    /**
     * Same as log.
     */
    public void send() {
        log();
    }

    /**
     * The name set by the caller, else the kind of event, else the first label that is set.
     */
    private String eventName() {
        // Candidates are tried in this order. For example, permissionEvent() with action "granted"
        // is named "permission" and sends action "granted" as a param, while create() with only
        // action "share" is named "share".
        String[] candidates = {name, kindName, fallbackName, eventLabel, action, category, item};
        for (String candidate : candidates) {
            if (candidate != null) {
                return candidate;
            }
        }
        // An event with nothing set is named "event".
        return "event";
    }

    /**
     * Puts a set value as a param, unless it already is the event's name.
     */
    private static void putIfSet(Bundle bundle, String key, String value, String eventName) {
        // This keeps the value that named the event out of its params: in the "share" example the
        // action is not added again.
        if (value != null && !value.equals(eventName)) {
            bundle.putString(key, value);
        }
    }
}
