/*
 * Handles a click on the floating-button preference. It opens the customize activity from the
 * settings fragment, then marks the fragment's preference store as visited.
 */
package settings.preference;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsFragment;

import java.util.Objects;

public final class CustomizeFloatingButtonClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public CustomizeFloatingButtonClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        // Fails fast if the listener was built without a fragment, before anything is started.
        Objects.requireNonNull(settingsFragment);
        Context context = preference.getContext();
        settingsFragment.startActivity(new Intent(context, CustomizeFloatingButtonActivity.class));
        settingsFragment.preferenceStore.markVisited();
        // Returning true tells the preference framework the click is handled, so no default action
        // runs.
        return true;
    }
}
