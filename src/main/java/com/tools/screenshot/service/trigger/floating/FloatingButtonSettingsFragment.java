/*
 * Builds the floating button settings screen from an XML resource and attaches listeners to the
 * two hide switches once the activity exists. The "hide in recording" switch starts enabled only
 * when the floating button is not hidden, a value read directly from shared preferences.
 */
package com.tools.screenshot.service.trigger.floating;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import c.u.AppAnalytics;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.R;

import lib.commons.prefs.SharedPrefs;
import app.capture.floating.HideButtonPreferenceChangeListener;
import app.capture.floating.HideInRecPreferenceListener;

import java.util.Objects;

public class FloatingButtonSettingsFragment extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceManager = getPreferenceManager();
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            // Passing the current screen as the root merges the inflated preferences into it if
            // one exists; on the first call it is null and a new screen is created.
            setPreferenceScreen(preferenceManager.inflateFromResource(getContext(), R.xml.preferences_floating_btn, preferenceManager.getPreferenceScreen()));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppAnalytics.logScreenView(this);
        Preference hidePreference = findPreference("pref_hide_floating_btn");
        // Both lookups throw NullPointerException if the XML lacks the key. The casts throw
        // ClassCastException if the entry is a different preference type.
        Objects.requireNonNull(hidePreference);
        HideFloatingButtonPreference.class.cast(hidePreference).setOnPreferenceChangeListener(new HideButtonPreferenceChangeListener(this));
        Preference hideInRecPreference = findPreference("pref_hide_floating_button_in_rec");
        Objects.requireNonNull(hideInRecPreference);
        HideRecorderFloatingButtonPreference recorderPreference = HideRecorderFloatingButtonPreference.class.cast(hideInRecPreference);
        // Only enabled while the floating button itself is not hidden
        boolean enabled = !SharedPrefs.getInstance(requireContext().getApplicationContext()).getBoolean("pref_hide_floating_btn", false);
        recorderPreference.setEnabled(enabled);
        recorderPreference.setOnPreferenceChangeListener(HideInRecPreferenceListener.INSTANCE);
    }
}
