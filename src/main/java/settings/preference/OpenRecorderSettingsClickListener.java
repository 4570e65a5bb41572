/*
 * When its preference is clicked, opens the screen recorder settings through the fragment's
 * navigation controller. It then marks the fragment's theme controller as visited.
 */
package settings.preference;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

import common.core.navigation.NavigationHelper;

public final class OpenRecorderSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public OpenRecorderSettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        // findNavController throws if the fragment is not inside a navigation host. The action id
        // is resolved against the current destination.
        new NavigationHelper(settingsFragment.requireContext(), NavHostFragment.findNavController(settingsFragment)).navigate(R.id.action_settingsFragment3_to_screenRecorderSettingsFragment2);
        settingsFragment.themeController.markVisited();
        // Returning true marks the click as handled, so the preference takes no default action.
        return true;
    }
}
