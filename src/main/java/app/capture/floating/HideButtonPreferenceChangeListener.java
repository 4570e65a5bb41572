/*
 * Reacts to changes of the hide floating button setting. It enables the hide-in-recording setting
 * only while the button is not being hidden, then logs hide_floating_btn with the new value.
 * Returning true lets the preference store the change.
 */
package app.capture.floating;

import androidx.preference.Preference;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;

import core.util.AnalyticsLogger;
import toolkit.core.analytics.AnalyticsEvent;

import java.util.Objects;

public final class HideButtonPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final BasePreferenceFragment fragment;

    public HideButtonPreferenceChangeListener(BasePreferenceFragment basePreferenceFragment) {
        this.fragment = basePreferenceFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        BasePreferenceFragment basePreferenceFragment = this.fragment;
        // The value is parsed from its string form, so "true" yields false and disables the
        // dependent setting; any text other than true, in any letter case, counts as false.
        boolean z = !Boolean.parseBoolean(obj.toString());
        Preference foundPreference = basePreferenceFragment.findPreference("pref_hide_floating_button_in_rec");
        // Throws if the fragment has no preference with that key.
        Objects.requireNonNull(foundPreference);
        Preference hideInRecPreference = Preference.class.cast(foundPreference);
        // Only enabled while the floating button itself is not hidden.
        hideInRecPreference.setEnabled(z);
        AnalyticsEvent event = AnalyticsLogger.createEvent(preference.getContext());
        event.name = "hide_floating_btn";
        event.putParam(obj.toString());
        event.send();
        return true;
    }
}
