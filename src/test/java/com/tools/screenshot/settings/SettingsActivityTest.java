/*
 * Runs the main settings screen through a fixed order of steps: choosing a theme, opening the
 * floating-button settings, changing the language, and then pressing up on a second, fresh
 * activity. choose() does what a list dialog does, so each preference's change listener runs as it
 * would in use. The language change comes last on the first activity because it finishes that
 * activity, which is why the up button is tested on a new one.
 */
package com.tools.screenshot.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;

import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.zaltaza.library.android.commons.localization.LanguagePreference;
import com.zaltaza.library.android.materialcore.ThemePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J46: the app settings screen saves and applies the theme, opens the floating-button settings,
 * a language change finishes the screen with the "language changed" result, and the up button
 * leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void themeIsAppliedFloatingButtonOpensLanguageChangeAndUpFinish() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SettingsFragment fragment = settingsFragment(activity);
        assertEquals(activity.getString(com.tools.screenshot.R.string.settings), activity.toolbar.getTitle().toString());

        ThemePreference theme = fragment.findPreference("pref_app_theme");
        // The night mode is stored as its string value, and the listener must also apply it to
        // AppCompatDelegate, which is read back below.
        choose(theme, String.valueOf(AppCompatDelegate.MODE_NIGHT_YES));
        assertEquals(String.valueOf(AppCompatDelegate.MODE_NIGHT_YES),
                PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_app_theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Clicking the entry must start CustomizeFloatingButtonActivity and set the visited flag.
        fragment.findPreference("pref_floating_btn").performClick();
        assertEquals(CustomizeFloatingButtonActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_floating_btn_visited", false));

        LanguagePreference language = fragment.findPreference("pref_app_lang");
        // Picks the second entry value; the listener must accept it, finish the activity and set
        // the result action that marks a language change.
        choose(language, language.getEntryValues()[1].toString());
        assertTrue(activity.isFinishing());
        assertEquals("com.tools.screenshot.language.changed", shadowOf(activity).getResultIntent().getAction());

        // A new instance is needed because the first activity is already finishing.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        MediaTestSupport.tapUp(again.toolbar);
        assertTrue(again.isFinishing());
    }

    /** What a list preference's dialog does when the user picks an entry. */
    private static void choose(ListPreference preference, String value) {
        // The value is stored only when the change listener returns true, so a rejected choice
        // leaves the preference unchanged.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
    }

    private static SettingsFragment settingsFragment(SettingsActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.tools.screenshot.R.id.nav_host_fragment);
        return (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
