/*
 * Sends an analytics event each time the screenshot-on-shake setting changes, then accepts the new
 * value. No state is kept, so every preference uses one shared instance.
 */
package app.screenshot.core.service.trigger.shake;

import androidx.preference.Preference;

import c.u.AppAnalytics;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * Logs a change of the screenshot-on-shake setting and accepts it; the capture state reads the
 * setting on each shake. Stateless, so one shared instance serves every such preference.
 */
public final class ScreenshotShakeSettingChangeListener implements Preference.OnPreferenceChangeListener {

    public static final ScreenshotShakeSettingChangeListener INSTANCE = new ScreenshotShakeSettingChangeListener();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AnalyticsEvent event = AppAnalytics.newEvent(preference.getContext());
        event.eventLabel = "screenshot_on_shake";
        // String.valueOf gives "true" for a Boolean true and "null" for a null new value instead
        // of throwing.
        event.putValue(String.valueOf(newValue));
        event.send();
        // Returning true lets the preference save the value; false would keep the old one.
        return true;
    }
}
