/*
 * Robolectric test that adds one legacy screenshot to the test media store, starts the launcher
 * activity and polls until it starts its next activity. It then checks the name and version
 * labels, that the migration progress bar is not visible, that the next screen is MainActivity,
 * that the launcher is finishing, and that the legacy row still has its display name.
 */
package com.tools.screenshot.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.database.Cursor;
import android.widget.TextView;

/**
 * J01 and J02: the launcher shows the app name and version, runs the (no-op) migration and leaves
 * at once for the main screen; legacy media keeps its name.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void launcherShowsVersionMigratesNothingAndOpensMain() throws Exception {
        // Installed before any row is added and before setup, so the launcher's start-up work
        // already sees the legacy image.
        TestMediaStore.install();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        LauncherActivity activity = controller.get();
        // controller.get() returns the activity before onCreate has run; it serves here only as a
        // Context for adding the row.
        Uri legacy = TestMediaStore.add(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "Screenshot_1.png", "image/png", new byte[]{1});

        controller.setup();
        Intent next = null;
        // The next activity can start after background work, so each round idles the main looper,
        // checks for a started activity and sleeps 100 ms, giving up after 200 rounds, about 20 s.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }

        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.label_app_name)).getText().toString());
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals(version, ((TextView) activity.findViewById(R.id.app_version)).getText().toString());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.migration_progress_bar).getVisibility());
        // If the loop timed out, next is null and this line throws instead of failing an assert.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        try (Cursor cursor = activity.getContentResolver().query(legacy,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Screenshot_1.png", cursor.getString(0));
        }
    }
}
