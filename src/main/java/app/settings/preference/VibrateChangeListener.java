/*
 * Reports each change of the vibrate setting as an analytics event carrying the new value, through
 * one shared instance.
 */
package app.settings.preference;

import androidx.preference.Preference;

import c.u.AppAnalytics;

import toolkit.core.analytics.AnalyticsEvent;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {

    public static final VibrateChangeListener instance = new VibrateChangeListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final AnalyticsEvent event = AppAnalytics.newEvent(preference.getContext());
        event.eventLabel = "vibrate_on_screenshot";
        event.putValue(newValue.toString());
        event.send();
        // The change is always accepted, so the preference stores it.
        return true;
    }
}
