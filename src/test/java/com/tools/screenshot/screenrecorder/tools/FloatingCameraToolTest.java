/*
 * Checks the floating camera overlay that a recording tool shows through CaptureService. The test
 * grants the overlay and camera permissions, declares back and front cameras, and binds the
 * activity to a real service instance, so the tool set the switch changes is the one the test
 * inspects. After the switch is turned on, the overlay window is found in the WindowManager's
 * views. Simulated touches then drag it, tap it, resize it within bounds and flip the camera. The
 * switch is turned off at the end, and the window must be gone. The touch helper turns coordinates
 * into MotionEvents dispatched straight to a view.
 */
package com.tools.screenshot.screenrecorder.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.preference.SwitchPreferenceCompat;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Set;

import app.capture.lifecycle.RecordingToolsHolder;
import app.recording.ui.AbstractRecordingTool;
import app.recording.ui.camera.FloatingCameraTool;

/**
 * J21: the camera switch of the recording tools screen shows the floating camera overlay through
 * the bound capture service; tap, resize and switch work on it and removing the tool closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class FloatingCameraToolTest {

    @Test
    @SuppressWarnings("unchecked")
    public void cameraSwitchShowsResizableSwitchableOverlayAndRemovesIt() {
        Application ctx = RuntimeEnvironment.getApplication();
        // The overlay permission, the CAMERA permission, both camera features and one CameraInfo
        // per facing are all set up before the service exists, so the tool can open a camera and
        // the switch icon has a second facing to flip to.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(ctx).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.camera.front", true);
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        CaptureService service = Robolectric.setupService(CaptureService.class);
        // Binding to CaptureService returns this instance's binder, so the activity and the test
        // work on the same tool set.
        shadowOf(ctx).setComponentNameAndServiceForBindService(
                new ComponentName(ctx, CaptureService.class), service.onBind(null));
        RecordingToolsActivity activity = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecordingToolsFragment fragment =
                (RecordingToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        SwitchPreferenceCompat cameraSwitch = fragment.findPreference(activity.getString(R.string.pref_key_enable_tools_camera));
        cameraSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FloatingCameraTool camera = null;
        // The service's RecordingToolsHolder holds the set of tools; the loop keeps the last
        // FloatingCameraTool it finds.
        for (AbstractRecordingTool tool : (Set<AbstractRecordingTool>) service.findContainer(RecordingToolsHolder.class).getTarget()) {
            if (tool instanceof FloatingCameraTool) {
                camera = (FloatingCameraTool) tool;
            }
        }
        assertTrue(cameraSwitch.isChecked());
        assertTrue(camera.isActive());
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        View window = camera.tool.view;
        // The overlay must be among the views the window manager shadow has added, and the
        // CameraView must sit inside it.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(window));
        assertSame(camera.cameraView, window.findViewById(R.id.camera_view));
        // The window starts at 200 dp; with the xhdpi qualifier the density is 2, so size = 400
        // px.
        int size = Math.round(200 * ctx.getResources().getDisplayMetrics().density);
        assertEquals(size, camera.tool.layoutParams.width);
        assertEquals(size, camera.tool.layoutParams.height);

        // Dragging the preview (the touch lands on the CameraView) moves the window.
        int x = camera.tool.layoutParams.x;
        int y = camera.tool.layoutParams.y;
        // The drag moves by (100, 50) from (10, 10) to (110, 60), and the window position moves by
        // the same amount.
        touch(window, MotionEvent.ACTION_DOWN, 10, 10);
        touch(window, MotionEvent.ACTION_MOVE, 110, 60);
        touch(window, MotionEvent.ACTION_UP, 110, 60);
        assertEquals(x + 100, camera.tool.layoutParams.x);
        assertEquals(y + 50, camera.tool.layoutParams.y);

        // A tap (down and up without moving) shows the resize and switch icons.
        touch(window, MotionEvent.ACTION_DOWN, 10, 10);
        // Down and up at the same point count as a tap rather than a drag, which reveals the
        // resize and switch icons.
        touch(window, MotionEvent.ACTION_UP, 10, 10);
        View resize = window.findViewById(R.id.resize_icon);
        assertEquals(View.VISIBLE, resize.getVisibility());
        assertEquals(View.VISIBLE, window.findViewById(R.id.switch_icon).getVisibility());

        // Dragging the resize icon resizes the window within 240 px .. min(w, h) - 160.
        int max = Math.min(ctx.getResources().getDisplayMetrics().widthPixels,
                ctx.getResources().getDisplayMetrics().heightPixels) - 160;
        // With w400dp-h800dp at density 2, the screen is 800 x 1600 px, so max = min(800, 1600) -
        // 160 = 640.
        touch(resize, MotionEvent.ACTION_DOWN, 0, 0);
        touch(resize, MotionEvent.ACTION_MOVE, 30, 10);
        // A 30 px move on the icon widens the window from 400 to 430 px.
        assertEquals(size + 30, camera.tool.layoutParams.width);
        // Moving 5000 px clamps both sides to the 640 px upper bound, and moving -5000 px clamps
        // the width to the 240 px lower bound.
        touch(resize, MotionEvent.ACTION_MOVE, 5000, 5000);
        assertEquals(max, camera.tool.layoutParams.width);
        assertEquals(max, camera.tool.layoutParams.height);
        touch(resize, MotionEvent.ACTION_MOVE, -5000, -5000);
        assertEquals(240, camera.tool.layoutParams.width);

        // The switch icon flips the camera facing.
        CameraView cameraView = camera.cameraView;
        Facing before = cameraView.getFacing();
        window.findViewById(R.id.switch_icon).performClick();
        // Whichever facing the view has, one tap on the switch icon must give the other one.
        assertEquals(before == Facing.BACK ? Facing.FRONT : Facing.BACK, cameraView.getFacing());

        // Turning the switch off removes the window.
        cameraSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the tool off sets its tool field to null and removes the window from the window
        // manager.
        assertNull(camera.tool);
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(window));
    }

    /**
     * Down time and event time are both the current uptime, and metaState is 0; the event is
     * recycled after dispatch, because obtain takes it from a shared pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
