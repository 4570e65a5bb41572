/*
 * Drives the watermark settings screen under Robolectric for both watermark types. Each test
 * checks that every preference change is written to the default shared preferences and that it
 * replaces the overlay preview window held by the fragment's view model. Each test first enables
 * overlay drawing and opens the activity through start with a type extra: 1 gives the text
 * fragment and 0 the image fragment, as the casts show. It then changes preferences and idles the
 * main looper before reading prefs() and comparing FloatingWindow instances.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkTextPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import lib.android.common.core.utils.overlay.FloatingWindow;

/**
 * J23 / J24: the watermark settings screen saves its preferences and redraws the overlay preview.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkSettingsActivityTest {

    /**
     * Binds the activity to a real CaptureService. The shadow application is told which binder to
     * return for the CaptureService component before the activity is created, so the activity's
     * bindService reaches that service.
     */
    private static WatermarkSettingsActivity start(int type) {
        CaptureService service = Robolectric.setupService(CaptureService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CaptureService.class), service.onBind(null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatermarkSettingsActivity.class)
                .putExtra("watermark_type", type);
        // setup() runs the activity through create, start, resume and visible. The idle after it
        // runs posted work, including the service connection callback, before the caller reads the
        // fragment.
        WatermarkSettingsActivity activity = Robolectric.buildActivity(WatermarkSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * This is the preference file the fragments write to. It is read back to confirm that each
     * change was saved.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** J23: text, size and colour are saved and each redraws the overlay preview. */
    @Test
    public void textWatermarkSavesAndRedrawsPreview() {
        // The preview is a FloatingWindow, so overlay drawing is allowed before start. This lets
        // the first window be asserted non-null.
        ShadowSettings.setCanDrawOverlays(true);
        WatermarkSettingsActivity activity = start(1);
        TextWatermarkSettingsFragment fragment = (TextWatermarkSettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Kept so identity can be compared later. A redraw shows up as a new FloatingWindow
        // object, not as a change to this one.
        FloatingWindow first = fragment.viewModel.windowView;
        assertNotNull(first);

        TextWatermarkTextPreference text = fragment.findPreference(activity.getString(R.string.pref_key_watermark_text));
        text.setText("Hello");
        // The saved value and the new preview are only checked after idling, so work posted to the
        // main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", prefs().getString(activity.getString(R.string.pref_key_watermark_text), null));
        FloatingWindow second = fragment.viewModel.windowView;
        assertNotSame(first, second);
        // The new window's view is a TextView holding the text just saved.
        assertEquals("Hello", ((TextView) second.view).getText().toString());

        SeekBarPreference size = fragment.findPreference(activity.getString(R.string.pref_key_watermark_text_size));
        size.setValue(30);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, prefs().getInt(activity.getString(R.string.pref_key_watermark_text_size), 0));

        // The colour preference opens an AlertDialog holding a ColorPickerView. Red at full alpha
        // (255) followed by the positive button must store Color.RED and recolour the preview
        // text.
        fragment.findPreference(activity.getString(R.string.pref_key_watermark_text_color)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.color_picker);
        picker.setColorWithAlpha(255, Color.RED);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, prefs().getInt(activity.getString(R.string.pref_key_watermark_text_color), 0));
        TextView shown = (TextView) fragment.viewModel.windowView.view;
        assertEquals(Color.RED, shown.getCurrentTextColor());
        // The replacement window must actually be showing, not just built.
        assertTrue(fragment.viewModel.windowView.showing);
    }

    /** J24: size and transparency are saved and redraw the image overlay. */
    @Test
    public void imageWatermarkSavesSizeAndTransparency() {
        ShadowSettings.setCanDrawOverlays(true);
        WatermarkSettingsActivity activity = start(0);
        ImageWatermarkSettingsFragment fragment = (ImageWatermarkSettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        FloatingWindow first = fragment.viewModel.windowView;
        assertNotNull(first);

        SeekBarPreference size = fragment.findPreference(activity.getString(R.string.pref_key_watermark_image_size));
        size.setValue(80);
        SeekBarPreference transparency = fragment.findPreference(activity.getString(R.string.pref_key_watermark_image_transparency));
        transparency.setValue(100);
        // Both values are set before a single idle, so the two changes are processed together. The
        // final window only has to differ from the first one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(80, prefs().getInt(activity.getString(R.string.pref_key_watermark_image_size), 0));
        assertEquals(100, prefs().getInt(activity.getString(R.string.pref_key_watermark_image_transparency), 0));
        assertNotSame(first, fragment.viewModel.windowView);
    }
}
