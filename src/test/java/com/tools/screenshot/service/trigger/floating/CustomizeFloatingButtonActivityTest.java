/*
 * Builds CustomizeFloatingButtonActivity, takes FloatingButtonSettingsFragment from its fragment
 * container, and changes three preferences. Hiding the button must store the switch and disable
 * the dependent hide-while-recording preference. Size and opacity set through
 * SeekBarPreference.setValue must reach the activity's preview button at once, with no looper
 * drain in between.
 */
package com.tools.screenshot.service.trigger.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J07: customizing the floating button saves the settings, keeps "hide while recording" off while
 * the button is hidden, and resizes and fades the preview button live.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeFloatingButtonActivityTest {

    @Test
    public void settingsAreSavedAndPreviewFollowsThem() {
        CustomizeFloatingButtonActivity activity =
                Robolectric.buildActivity(CustomizeFloatingButtonActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FloatingButtonSettingsFragment fragment = (FloatingButtonSettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_floating_btn_settings);

        SwitchPreferenceCompat hide = fragment.findPreference("pref_hide_floating_btn");
        hide.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_hide_floating_btn", false));
        // The hide-while-recording preference stays in place but is disabled once the button is
        // hidden.
        assertFalse(fragment.findPreference("pref_hide_floating_button_in_rec").isEnabled());

        SeekBarPreference size = fragment.findPreference("pref_floating_btn_size");
        size.setValue(40);
        SeekBarPreference opacity = fragment.findPreference("pref_floating_btn_opacity");
        opacity.setValue(50);
        // The seek-bar size is in dp and is converted with the display metrics, so 40 gives 40 px
        // at density 1.0 and 80 px at density 2.0; the preview's layout width must equal that.
        int expectedSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                activity.getResources().getDisplayMetrics());
        assertEquals(expectedSize, activity.binding.floatingButton.getLayoutParams().width);
        // A seek-bar opacity of 50 must show as alpha 0.5 on the preview, within a tolerance of
        // 0.001.
        assertEquals(0.5f, activity.binding.floatingButton.getAlpha(), 0.001f);
    }
}
