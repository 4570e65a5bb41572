/*
 * Shows the chosen screenshot sound as the preference's summary and reports the change as an
 * analytics event.
 */
package app.settings.preference;

import androidx.preference.Preference;

import c.u.AppAnalytics;

import com.tools.screenshot.screenshooter.preferences.PlaySoundPreference;

import toolkit.core.analytics.AnalyticsEvent;

public final class PlaySoundChangeListener implements Preference.OnPreferenceChangeListener {

    public final PlaySoundPreference preference;
    public final String[] soundValues;

    public PlaySoundChangeListener(PlaySoundPreference preference, String[] soundValues) {
        this.preference = preference;
        this.soundValues = soundValues;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is an index into soundValues, so "1" selects soundValues[1]. A non-numeric
        // value throws NumberFormatException, and an index out of range throws
        // ArrayIndexOutOfBoundsException.
        final String soundValue = soundValues[Integer.parseInt(newValue.toString())];
        this.preference.setSummary(soundValue);
        final AnalyticsEvent event = AppAnalytics.newEvent(preference.getContext());
        event.eventLabel = "play_screenshot_sound_setting_change";
        event.putValue(soundValue);
        event.send();
        // Returning true lets the preference store the new value.
        return true;
    }
}
