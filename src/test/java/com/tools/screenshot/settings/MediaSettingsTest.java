/*
 * Navigates from the main settings list into the Screenshot and Screen-recorder screens through
 * the navigation host, with open() clicking an entry and returning the fragment shown afterwards.
 * The first test flips one switch on each screen, going back between them, and compares the widget
 * state with the stored value. The second drives the recorder's time-limit dialog: a value that is
 * too large gets a field error, a valid amount and a unit are chosen, and OK is pressed. The
 * result is then read from the preference, its helper and shared preferences.
 */
package com.tools.screenshot.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J47 and J48: the Screenshot and Screen-recorder entries of the settings open their screens, whose
 * switches save their preferences; the recorder's time limit is set in its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSettingsTest {

    /**
     * Clicks the entry with the given key on the current screen, then drains the looper so
     * navigation commits; without the drain, current() would still return the old fragment.
     */
    private static PreferenceFragmentCompat open(SettingsActivity activity, String key) {
        PreferenceFragmentCompat current = current(activity);
        current.findPreference(key).performClick();
        ShadowLooper.idleMainLooper();
        return current(activity);
    }

    /**
     * The screen on show is the nav host's primary navigation fragment, found through its child
     * FragmentManager.
     */
    private static PreferenceFragmentCompat current(SettingsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void screenshotAndRecorderSettingsSaveTheirSwitches() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        PreferenceFragmentCompat screenshot = open(activity, "pref_key_screenshot");
        assertTrue(screenshot instanceof ScreenshotSettingsFragment);
        TwoStatePreference preview = screenshot.findPreference("pref_key_preview_screenshot_v2");
        // The starting state is not assumed. Because before is used as the default, a key that was
        // never written reads back as before and fails the flip check.
        boolean before = preview.isChecked();
        preview.performClick();
        assertEquals(!before, prefs.getBoolean("pref_key_preview_screenshot_v2", before));

        // Going back returns to the main list, where the recorder entry can be clicked.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat recorder = open(activity, "pref_key_screen_recorder");
        assertTrue(recorder instanceof ScreenRecorderSettingsFragment);
        TwoStatePreference audio = recorder.findPreference("pref_key_rec_ext_audio");
        // The external-audio switch starts checked, and the default of true in the check below
        // means a value that was never stored would also fail it.
        assertTrue(audio.isChecked());
        audio.performClick();
        assertFalse(prefs.getBoolean("pref_key_rec_ext_audio", true));
    }

    @Test
    public void timeLimitDialogSavesTheChosenAmountAndUnit() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat recorder = open(activity, "pref_key_screen_recorder");
        LimitedDurationRecordingPreference limit = null;
        // Scans every preference on the recorder screen by type, and the last match wins; if none
        // matches, limit stays null and the click below throws.
        for (int i = 0; i < recorder.getPreferenceScreen().getPreferenceCount(); i++) {
            if (recorder.getPreferenceScreen().getPreference(i) instanceof LimitedDurationRecordingPreference) {
                limit = (LimitedDurationRecordingPreference) recorder.getPreferenceScreen().getPreference(i);
            }
        }
        limit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.duration_amount_text_input_edit_text);
        // An amount of 150 must put an error on the field before the valid 45 is entered.
        amount.setText("150");
        assertTrue(amount.getError() != null);
        amount.setText("45");
        dialog.findViewById(1).performClick();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // After OK, the helper holds 45, unit 1 is stored and the preference is checked.
        assertEquals(45, limit.durationHelper.getAmount());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_key_rec_duration_unit", 0));
        assertTrue(limit.isChecked());
        // The summary must match the format string filled with the long 45 and the seconds label,
        // character for character.
        assertEquals(activity.getString(R.string.limited_duration_rec_pref_summary, 45L, activity.getString(R.string.duration_unit_seconds)),
                limit.getSummary().toString());
    }
}
