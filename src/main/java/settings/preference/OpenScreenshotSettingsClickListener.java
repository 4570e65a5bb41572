/*
 * When its preference is clicked, opens the screenshot settings through the fragment's navigation
 * controller. Unlike the recorder listener, it marks nothing as visited.
 */
package settings.preference;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsFragment;

import common.core.navigation.NavigationHelper;

public final class OpenScreenshotSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public OpenScreenshotSettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        // findNavController throws if the fragment is not hosted in a navigation graph.
        new NavigationHelper(settingsFragment.requireContext(), NavHostFragment.findNavController(settingsFragment)).navigate(R.id.action_settingsFragment3_to_screenshotSettingsFragment);
        // Returning true marks the click as handled, so the preference takes no default action.
        return true;
    }
}
