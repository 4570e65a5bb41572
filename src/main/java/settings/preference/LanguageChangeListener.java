/*
 * Reacts to a language preference change by ending the settings screen with an OK result. The new
 * value itself is not read here.
 */
package settings.preference;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;

public final class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public LanguageChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not a SettingsActivity.
        SettingsActivity settingsActivity = (SettingsActivity) settingsFragment.requireActivity();
        // The custom action tells the caller the language changed.
        // Finishing the activity delivers that result.
        settingsActivity.setResult(Activity.RESULT_OK, new Intent().setAction("com.tools.screenshot.language.changed"));
        settingsActivity.finish();
        // Returning true lets the preference store the new value.
        return true;
    }
}
