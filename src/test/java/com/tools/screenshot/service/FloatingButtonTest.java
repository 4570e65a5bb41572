/*
 * Checks the floating button overlay that a running CaptureService shows through its
 * FloatingButtonController sink. The button appears only with overlay permission, a tap toggles
 * its menu, and a drag stores the new position. A size preference change swaps the window, and the
 * button returns after a recording stops. Tests start the service, find the controller among the
 * sinks, drive its views with synthetic MotionEvents, and read the shadow window manager's list of
 * attached views. The recording test depends on work off the main thread, so it polls with waitFor
 * instead of idling once.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.capture.base.BaseCaptureHandler;
import app.capture.floating.FloatingButtonController;
import app.capture.projection.MediaProjectionHolder;
import app.screenshot.service.state.ReadyState;

/**
 * J06: with overlay permission the running capture service shows the floating button; a tap
 * toggles its menu and a drag saves the new position.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingButtonTest {

    private static CaptureService start() {
        CaptureService service = Robolectric.buildService(CaptureService.class, CaptureService.newIntent(
                RuntimeEnvironment.getApplication()).setAction("ACTION_START_ON_RESUME")).create().startCommand(0, 0).get();
        // The idle lets posted work attach the overlay before the test reads floatingView.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private static FloatingButtonController controller(CaptureService service) {
        for (BaseCaptureHandler sink : service.getSinks()) {
            if (sink instanceof FloatingButtonController) {
                return (FloatingButtonController) sink;
            }
        }
        // Fails the test instead of returning null when no sink is a FloatingButtonController.
        throw new AssertionError("no floating button controller");
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same and meta state is 0. recycle returns the event to
        // the pool once dispatch is done.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void buttonShowsTapTogglesMenuAndDragSavesPosition() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatingButtonController controller = controller(start());
        assertNotNull(controller.floatingView);
        View root = controller.floatingView.view;
        View button = root.findViewById(R.id.floating_button);
        View menu = root.findViewById(R.id.floating_menu);
        assertEquals(View.GONE, menu.getVisibility());

        // A down and an up at the same point count as a tap. The first tap turns the menu from
        // GONE to VISIBLE, and the second turns it back to GONE.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.VISIBLE, menu.getVisibility());
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.GONE, menu.getVisibility());

        int x = controller.layoutParams.x;
        int y = controller.layoutParams.y;
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // Moving from (10,10) to (110,210) is a drag of +100 in x and +200 in y, so the saved
        // position must be the starting layoutParams plus those offsets. For example, a start of
        // (0,0) must save (100,200). The -1 defaults make a missing write fail the check.
        touch(button, MotionEvent.ACTION_MOVE, 110, 210);
        touch(button, MotionEvent.ACTION_UP, 110, 210);
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(x + 100, prefs.getInt("pref_key_floating_view_trigger_pos_x", -1));
        assertEquals(y + 200, prefs.getInt("pref_key_floating_view_trigger_pos_y", -1));
        // A drag is not a tap, so the menu stays closed.
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void aSizeChangeReplacesTheOverlayWithoutLeavingTheOldOne() {
        ShadowSettings.setCanDrawOverlays(true);
        CaptureService service = start();
        FloatingButtonController controller = controller(service);
        View first = controller.floatingView.view;
        // The new size is committed synchronously. Five seconds of main-looper time then pass so
        // that any delayed rebuild of the overlay can run.
        PreferenceManager.getDefaultSharedPreferences(service).edit().putInt("pref_floating_btn_size", 40).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNotNull(controller.floatingView);
        assertNotSame(first, controller.floatingView.view);
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        // The old view must be removed from the window manager, not just dropped by the
        // controller, and the new view must be attached.
        assertFalse(windowManager.getViews().contains(first));
        assertTrue(windowManager.getViews().contains(controller.floatingView.view));
    }

    @Test
    public void theButtonComesBackOnceARecordingStops() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        // Installs the test media store and reuses the consent setup from RecordingStartTest, so
        // the service is ready to record.
        CaptureService service = RecordingStartTest.startWithConsent(app);
        FloatingButtonController controller = controller(service);
        MediaProjectionHolder holder = service.getProjectionHolder();
        // A dynamic proxy implements IMediaProjection and returns null from every method. This
        // lets a MediaProjection object be built on the host, and the holder's own callback is
        // registered on it.
        holder.projection = new MediaProjection(app, (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> null));
        holder.projection.registerCallback(holder.callback, null);
        service.onStartCommand(CaptureService.newToggleRecorderIntent(app), 0, 2);
        waitFor(() -> service.getRecordingController().isRecording());

        service.onStartCommand(CaptureService.newIntent(app).setAction("ACTION_STOP"), 0, 3);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Notification 103 is the one posted when a stopped recording is saved. Together with
        // ReadyState, it marks the stop as complete.
        waitFor(() -> service.controller instanceof ReadyState && shadowOf(notifications).getNotification(103) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        // The stop runs on the capture service's thread, whose listeners may reach the button after
        // the saved notification: wait for the button it brings back.
        waitFor(() -> controller.floatingView != null && windowManager.getViews().contains(controller.floatingView.view));
    }

    /**
     * Polls up to 100 times, each time advancing the main looper 200 ms and sleeping 100 ms of
     * real time so other threads can progress. That is about 10 s of real time before the final
     * assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void noButtonWithoutOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        FloatingButtonController controller = controller(start());
        // Without the permission, the controller either builds no window at all or builds one that
        // is not showing.
        assertTrue(controller.floatingView == null || !controller.floatingView.showing);
    }
}
