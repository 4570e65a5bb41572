/*
 * Tests the recording tools settings screen against a bound CaptureService. The start helper sets
 * whether the device reports cameras, creates the service and registers its binder for binding,
 * then opens the activity, so every switch works on that service's tool set. The tool helper looks
 * up a tool in that set by the preference key it carries as its name. The tests check that the
 * watermark switches add and remove their overlays, that Draw moves on to DrawActivity, and that
 * the camera switch is hidden when there is no camera. They also check that a reopened screen
 * checks the switches of tools that are already showing.
 */
package com.tools.screenshot.screenrecorder.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.service.CaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Set;

import app.capture.lifecycle.RecordingToolsHolder;
import app.recording.ui.AbstractRecordingTool;

/**
 * J20: the recording tools screen lists its tools and toggles watermark overlays on the bound service.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingToolsActivityTest {

    /**
     * Set by start and read by tool, so tool must be called only after start.
     */
    private CaptureService service;

    /**
     * The camera flag sets both the back and front camera features; the screen offers the camera
     * switch only when they are present.
     */
    private RecordingToolsActivity start(boolean camera) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.camera", camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.camera.front", camera);
        service = Robolectric.setupService(CaptureService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CaptureService.class), service.onBind(null));
        RecordingToolsActivity activity = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        // Idling lets the service connection and the preference fragment settle before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecordingToolsFragment fragment(RecordingToolsActivity activity) {
        return (RecordingToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @SuppressWarnings("unchecked")
    private AbstractRecordingTool tool(String key) {
        for (AbstractRecordingTool tool : (Set<AbstractRecordingTool>) service.findContainer(RecordingToolsHolder.class).getTarget()) {
            if (key.equals(tool.getToolName())) {
                return tool;
            }
        }
        throw new AssertionError("no tool " + key);
    }

    /** The watermark switches show and remove their overlay in the service's tools; Draw opens DrawActivity. */
    @Test
    public void watermarkSwitchesToggleServiceToolsAndDrawOpensDrawScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        RecordingToolsActivity activity = start(true);
        RecordingToolsFragment fragment = fragment(activity);
        assertNotNull(fragment.findPreference(activity.getString(R.string.pref_key_enable_tools_camera)));

        // The same off, on, off cycle runs for both watermark switches; each starts unchecked, and
        // after it is turned off the tool is inactive and its overlay field is null.
        for (int key : new int[]{R.string.pref_key_enable_tools_watermark_image, R.string.pref_key_enable_tools_watermark_text}) {
            String name = activity.getString(key);
            SwitchPreferenceCompat pref = fragment.findPreference(name);
            assertFalse(name, pref.isChecked());
            pref.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(name, pref.isChecked());
            assertTrue(name, tool(name).isActive());
            pref.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(name, pref.isChecked());
            assertFalse(name, tool(name).isActive());
            assertNull(name, tool(name).tool);
        }

        fragment.findPreference(activity.getString(R.string.pref_key_enable_tools_draw)).performClick();
        // Draw starts DrawActivity and finishes the tools screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Without a camera the camera tool is not offered; switches reopen showing which tools are on. */
    @Test
    public void noCameraHidesCameraToolAndReopenShowsActiveTools() {
        ShadowSettings.setCanDrawOverlays(true);
        // No camera features means the camera switch is never added, so findPreference returns
        // null.
        RecordingToolsActivity activity = start(false);
        assertNull(fragment(activity).findPreference(activity.getString(R.string.pref_key_enable_tools_camera)));
        String image = activity.getString(R.string.pref_key_enable_tools_watermark_image);
        String text = activity.getString(R.string.pref_key_enable_tools_watermark_text);
        // The image watermark is shown on the service directly, without going through its switch,
        // so the reopened screen can only learn its state from the service.
        tool(image).displayTool();

        // A new activity binds to the same registered service, and its switches are checked from
        // which tools are active: image on, text off.
        RecordingToolsActivity again = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((SwitchPreferenceCompat) fragment(again).findPreference(image)).isChecked());
        assertFalse(((SwitchPreferenceCompat) fragment(again).findPreference(text)).isChecked());
    }
}
