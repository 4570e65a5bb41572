/*
 * Sends an analytics event with the new value of the preview-screenshot setting and always accepts
 * it.
 */
package app.screenshot.core.settings.listeners;

import androidx.preference.Preference;

import c.u.AppAnalytics;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * Logs a change of the preview-screenshot setting and accepts it. Stateless, so one shared
 * instance serves every such preference.
 */
public final class PreviewChangeListener implements Preference.OnPreferenceChangeListener {

    public static final PreviewChangeListener INSTANCE = new PreviewChangeListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AnalyticsEvent event = AppAnalytics.newEvent(preference.getContext());
        event.eventLabel = "preview_screenshot";
        // String.valueOf keeps a null value from throwing; it is sent as the text "null".
        event.putValue(String.valueOf(newValue));
        event.send();
        // Always true, so the change is saved.
        return true;
    }
}
