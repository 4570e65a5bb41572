/*
 * Drives a screenshot save from start to finish without a real screen capture. setUp installs the
 * test MediaStore and starts CaptureService with ACTION_START_ON_RESUME. The test then hands a
 * bitmap to the service's CaptureRequester and reads back the MediaStore row, the stored bytes, a
 * preference flag and the posted notification. Finally it fires the Delete action's PendingIntent
 * and checks that both the notification and the row are gone. Each group of checks follows a
 * main-looper drain, so that work the service posted to the main thread has run.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.tools.screenshot.R;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.capture.lifecycle.CaptureRequesterHolder;
import app.library.android.kit.screenshot.CaptureRequester;

/**
 * J14 and J15: a captured frame is saved as SCAR_Screenshot_*.jpg through MediaStore, notified as
 * 101 with Edit/Share/Delete, and the Delete action removes it (the error toast of a failed capture
 * is checked in RequestPermissionsActivityTest, where the screenshot resumes after consent).
 * MediaProjection capture itself cannot run under Robolectric, so the frame is handed to the
 * service's capture requester the way its capture session does.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotSaveTest {

    private Application app;
    private CaptureService service;

    @Before
    public void setUp() {
        // The test MediaStore is installed before the service is built; the query and
        // openInputStream later in the test go through this application's content resolver.
        app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        // startCommand(0, 0) delivers the intent with flags 0 and start id 0, and get() returns
        // the live service so that its requester can be looked up.
        service = Robolectric.buildService(CaptureService.class,
                CaptureService.newIntent(app).setAction("ACTION_START_ON_RESUME")).create().startCommand(0, 0).get();
    }

    private CaptureRequester requester() {
        // Fetches the requester held by the service's CaptureRequesterHolder container, which is
        // where a capture session reports its frame.
        return service.findContainer(CaptureRequesterHolder.class).getTarget();
    }

    @Test
    public void capturedFrameIsSavedNotifiedAndDeletedFromTheNotification() throws Exception {
        // Any non-empty bitmap works here: later the test checks only that the stored file has at
        // least one byte, not its size or colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // reportSuccess hands the frame over; the idle that follows runs whatever the service
        // posted to the main looper in response.
        requester().reportSuccess(bitmap);
        shadowOf(Looper.getMainLooper()).idle();

        Uri uri;
        // The projection fixes the column order as _id (0), _display_name (1), mime_type (2), and
        // the getString indexes below depend on that order.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_display_name", "mime_type"}, null, null, null)) {
            // Exactly one row means the frame was saved once, with no duplicate and no missing
            // save.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // Only digits may sit between the prefix and the extension, e.g.
            // SCAR_Screenshot_123.jpg passes but SCAR_Screenshot_a1.jpg fails.
            assertTrue(cursor.getString(1).matches("SCAR_Screenshot_\\d+\\.jpg"));
            assertEquals("image/jpeg", cursor.getString(2));
            // Appends the row id to the images collection URI (id 7 gives .../images/media/7); the
            // same URI is used to read the file and to confirm its deletion.
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
        }
        try (java.io.InputStream in = app.getContentResolver().openInputStream(uri)) {
            // read() returns -1 on an empty stream, so this asserts that the saved file has
            // content.
            assertTrue(in.read() != -1);
        }
        // The default is false, so the assertion holds only if the save actually wrote true under
        // this key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_key_user_took_screenshot", false));

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification notification = notifications.getNotification(101);
        assertNotNull(notification);
        // The checks below fix the action order: index 0 is Edit, 1 is Share and 2 is Delete.
        assertEquals(3, notification.actions.length);
        assertEquals(app.getString(R.string.edit), notification.actions[0].title.toString());
        assertEquals(app.getString(R.string.share), notification.actions[1].title.toString());
        assertEquals(app.getString(R.string.delete), notification.actions[2].title.toString());

        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it, which
        // lets the test check that it targets the delete receiver.
        Intent delete = shadowOf(notification.actions[2].actionIntent).getSavedIntent();
        assertEquals(DeleteUriNotificationActionReceiver.class.getName(), delete.getComponent().getClassName());
        // send() then idle delivers the broadcast and runs the receiver before the assertions.
        notification.actions[2].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // After delete, the notification is cancelled and a query on the item URI returns zero
        // rows.
        assertNull(notifications.getNotification(101));
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }
}
