/*
 * Exercises CaptureService as started with ACTION_START_ON_RESUME. It covers the state the service
 * reaches, the foreground notification it posts, its binder, the intent behind each notification
 * button, and the teardown done by ACTION_EXIT. Tests start the service through a
 * ServiceController with create and startCommand. They then inspect the service's state object in
 * controller, its sinks, and the shadow service's foreground and stop flags.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tools.screenshot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import app.capture.base.BaseCaptureHandler;
import app.capture.scheduler.CaptureScheduler;
import app.screenshot.service.state.ExitingState;
import app.screenshot.service.state.ReadyState;
import capture.service.foreground.ForegroundCaptureController;
import lib.core.observer.ListenerRegistries;

import java.util.Set;

/**
 * J04, J05, J13: starting the capture service (as MainActivity.onResume does) and binding to it,
 * the buttons of its notification, and ACTION_EXIT.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureServiceTest {

    @Test
    public void startOnResumeReachesReadyStateAndPostsForegroundNotification() {
        Intent intent = CaptureService.newIntent(RuntimeEnvironment.getApplication())
                .setAction("ACTION_START_ON_RESUME");
        // startCommand(0, 0) delivers the intent given to buildService to onStartCommand, with
        // flags 0 and start id 0.
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class, intent)
                .create().startCommand(0, 0);
        CaptureService service = controller.get();

        assertTrue(service.controller instanceof ReadyState);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // The notification must be posted as foreground id 100 on the named channel, with the
        // capture service layout as its collapsed contentView.
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("captureServiceNotificationChannelId", notification.getChannelId());
        assertEquals(R.layout.notification_capture_service, notification.contentView.getLayoutId());

        // bind() runs on the same controller, so the returned binder must hand back this exact
        // service instance.
        assertSame(service, ((CaptureService.ServiceBinder) controller.bind().get().onBind(intent)).getService());
    }

    /** Starts the service as MainActivity.onResume does. */
    private static CaptureService startedService() {
        return Robolectric.buildService(CaptureService.class, CaptureService.newIntent(RuntimeEnvironment.getApplication())
                .setAction("ACTION_START_ON_RESUME")).create().startCommand(0, 0).get();
    }

    /** Clicks the view of the notification's layout and returns the intent its PendingIntent sent. */
    private static Intent click(Notification notification, int viewId, boolean activity) {
        Application app = RuntimeEnvironment.getApplication();
        // The RemoteViews are inflated into a throwaway FrameLayout so that a real performClick
        // fires each view's click PendingIntent.
        View root = notification.contentView.apply(app, new FrameLayout(app));
        root.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow application keeps separate queues of started activities and started services,
        // and the flag picks one. Each read removes one intent, so each click must be read right
        // after it is made.
        return activity ? shadowOf(app).getNextStartedActivity() : shadowOf(app).getNextStartedService();
    }

    @Test
    public void notificationButtonsSendTheirIntents() {
        CaptureService service = startedService();
        Notification notification = shadowOf(service).getLastForegroundNotification();

        // The record, pause/resume and exit buttons target the service. The screenshot, tools and
        // home buttons start activities, and the screenshot intent carries method=notification.
        assertEquals("ACTION_TOGGLE_SCREEN_RECORDER", click(notification, R.id.record_icon, false).getAction());
        assertEquals("ACTION_PAUSE_RESUME_RECORDING", click(notification, R.id.pause_resume_icon, false).getAction());
        assertEquals("ACTION_EXIT", click(notification, R.id.exit_icon, false).getAction());
        Intent screenshot = click(notification, R.id.screenshot_icon, true);
        assertEquals(ScreenshotActionReceiverActivity.class.getName(), screenshot.getComponent().getClassName());
        assertEquals("notification", screenshot.getStringExtra("method"));
        assertEquals(RecordingToolsActivity.class.getName(),
                click(notification, R.id.tools_icon, true).getComponent().getClassName());
        assertEquals(LauncherActivity.class.getName(),
                click(notification, R.id.home_icon, true).getComponent().getClassName());
    }

    @Test
    public void exitStopsTheServiceAndItsComponents() {
        CaptureService service = startedService();
        // The cast requires the first sink in iteration order to be the
        // ForegroundCaptureController, which must hold this service.
        ForegroundCaptureController foreground = (ForegroundCaptureController) service.getSinks().iterator().next();
        assertSame(service, foreground.captureService);
        // Keeps a reference to the recorder's live listener set, so the same set can be checked
        // for removals after exit.
        Set<?> recorderListeners = ((ListenerRegistries.SetListenerRegistry<?>) service.getRecordingController().listeners).listeners;
        assertTrue(recorderListeners.contains(foreground));

        service.onStartCommand(CaptureService.newIntent(service).setAction("ACTION_EXIT"), 0, 1);

        assertTrue(service.controller instanceof ExitingState);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        // After exit, every sink must have dropped its service reference and left the recorder's
        // listener set.
        for (BaseCaptureHandler sink : service.getSinks()) {
            assertNull(sink.captureService);
            assertFalse(recorderListeners.contains(sink));
        }
        // The capture scheduler's executor must also have released its service.
        assertNull(service.findContainer(CaptureScheduler.class).executor.service);
    }
}
