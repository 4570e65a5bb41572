/*
 * Walks the permission flow across the service and the activity. The service is started with
 * ACTION_SCREENSHOT and posts 105 and starts RequestPermissionsActivity. The test builds that
 * activity from the recorded intent, grants storage, answers the consent request with RESULT_OK,
 * and collects the service intent the activity sends back. That intent is delivered to the service
 * by hand through onStartCommand, after which the projection holder must report a response. The
 * test then waits in both looper and real time for the error toast.
 */
package com.tools.screenshot.service.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * J12: a screenshot request without permissions posts notification 105 and opens
 * RequestPermissionsActivity; granting storage and the capture consent hands the answer to the
 * service, which resumes the screenshot (the capture then fails on this host: error toast).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsActivityTest {

    @Test
    public void screenshotWithoutPermissionsAsksForThemAndResumesAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        CaptureService service = Robolectric.buildService(CaptureService.class,
                CaptureService.newIntent(app).setAction("ACTION_SCREENSHOT").putExtra("screenshot_method", "test"))
                .create().startCommand(0, 0).get();
        // Registers the service's own binder under its component name, so any bindService to
        // CaptureService made by the activity connects to this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CaptureService.class), service.onBind(null));

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertNotNull(notifications.getNotification(105));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), started.getComponent().getClassName());
        // The feature value 0 passed here must come back later as restrictedFeature in the intent
        // the activity sends to the service.
        assertEquals(0, started.getIntExtra("RESTRICTED_FEATURE", -1));

        RequestPermissionsActivity activity = Robolectric.buildActivity(RequestPermissionsActivity.class, started).setup().get();
        // Setting up the activity must cancel the permission notification.
        assertNull(notifications.getNotification(105));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Write-external-storage is the first permission the activity requests.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // The permission is granted in the shadow application before the callback is delivered, so
        // any permission check made during onRequestPermissionsResult sees it granted; the request
        // code and permissions are echoed from the recorded request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The consent prompt is the next activity started for result; it is answered with
        // RESULT_OK and an empty data intent, after which the activity must be finishing.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());

        Intent granted = shadowOf(app).getNextStartedService();
        // The first recorded service start can be the activity's binding intent, which carries no
        // action; in that case the grant is the start after it.
        if (granted.getAction() == null) { // the binding of the permission screen
            granted = shadowOf(app).getNextStartedService();
        }
        assertEquals("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED", granted.getAction());
        assertEquals(0, granted.getIntExtra("restrictedFeature", -1));
        // Delivers the grant as start id 1; the holder must hold the consent response straight
        // after this call.
        service.onStartCommand(granted, 0, 1);
        assertTrue(service.getProjectionHolder().isResponseAvailable());

        String expected = app.getString(R.string.screenshot_error_message);
        // Polls at most 200 times, each time advancing the main looper by 100 ms and sleeping 100
        // ms of real time (about 20 s in total), so that work on other threads can finish and post
        // the toast.
        for (int i = 0; i < 200 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // If the toast never appeared, this assertion reports the actual latest toast text.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
