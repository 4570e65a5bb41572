/*
 * Opens SettingsActivity, reaches SettingsFragment as the primary navigation fragment of the nav
 * host, and clicks the sticky-notification preference twice. The first click must store true and
 * post notification 104 as ongoing. Its content and action PendingIntents are inspected without
 * being sent. The second click must remove the notification. No looper drain follows the clicks,
 * so posting and cancelling must happen within performClick.
 */
package com.tools.screenshot.service.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * J11: the sticky-notification switch of the app settings posts the ongoing notification 104
 * (content opens the launcher, actions start and stop the service) and cancels it when turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class StickyNotificationPreferenceTest {

    @Test
    public void switchPostsAndCancelsNotification104() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Drains the main looper so that the navigation host has placed its start fragment before
        // it is looked up.
        ShadowLooper.idleMainLooper();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        ToggleServiceStickyNotificationPreference sticky = fragment.findPreference("pref_toggle_service_sticky_notification");
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));

        sticky.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_toggle_service_sticky_notification", false));
        Notification notification = notifications.getNotification(104);
        // The FLAG_ONGOING_EVENT bit must be set in the flags, and other bits are ignored.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Action 0 must start CaptureService by component alone with no action, while action 1
        // carries ACTION_STOP.
        Intent start = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(CaptureService.class.getName(), start.getComponent().getClassName());
        assertNull(start.getAction());
        assertEquals("ACTION_STOP", shadowOf(notification.actions[1].actionIntent).getSavedIntent().getAction());

        sticky.performClick();
        assertNull(notifications.getNotification(104));
    }
}
