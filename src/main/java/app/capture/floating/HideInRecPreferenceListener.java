/*
 * Logs a hide_floating_btn_in_rec analytics event with the new value whenever the
 * hide-in-recording setting changes, and always returns true so the change is accepted. It holds
 * no state, so a single shared instance is used.
 */
package app.capture.floating;

import androidx.preference.Preference;

import core.util.AnalyticsLogger;
import toolkit.core.analytics.AnalyticsEvent;

public final class HideInRecPreferenceListener implements Preference.OnPreferenceChangeListener {
    public static final HideInRecPreferenceListener INSTANCE = new HideInRecPreferenceListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        AnalyticsEvent event = AnalyticsLogger.createEvent(preference.getContext());
        event.name = "hide_floating_btn_in_rec";
        event.putParam(obj.toString());
        event.send();
        return true;
    }
}
