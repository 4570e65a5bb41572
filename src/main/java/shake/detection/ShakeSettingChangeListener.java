/*
 * Logs an analytics event named after the new value of the stop-recording-on-shake preference,
 * then accepts the change.
 */
package shake.detection;

import android.content.Context;

import androidx.preference.Preference;

import toolkit.core.analytics.AnalyticsEvent;

import core.util.AnalyticsLogger;

public final class ShakeSettingChangeListener implements Preference.OnPreferenceChangeListener {
    public final static ShakeSettingChangeListener INSTANCE = new ShakeSettingChangeListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Context context = preference.getContext();
        AnalyticsEvent event = AnalyticsEvent.create();
        // The value is concatenated as text, so true gives stop_rec_on_shake_true and null gives
        // stop_rec_on_shake_null.
        event.name = "stop_rec_on_shake_" + obj;
        AnalyticsLogger.log(context, event);
        // Returning true lets the preference save the new value.
        return true;
    }
}
