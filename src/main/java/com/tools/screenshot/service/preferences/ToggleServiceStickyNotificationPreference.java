/*
 * Defines a switch preference, stored as a boolean under
 * "pref_toggle_service_sticky_notification", plus updateStickyNotification, which turns a boolean
 * into a posted or removed notification with start and stop buttons for the capture service and
 * logs each change to analytics. Every constructor runs setupPreference after the superclass
 * constructor, so the key, default, icon, texts and change listener are the same however the
 * preference is created.
 */
package com.tools.screenshot.service.preferences;

import android.app.PendingIntent;
import android.content.Context;
import android.util.AttributeSet;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.SwitchPreferenceCompat;

import toolkit.core.analytics.AnalyticsEvent;
import app.screenshot.preferences.StickyNotificationPreferenceListener;

import c.u.AppAnalytics;

import com.tools.screenshot.R;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;

public class ToggleServiceStickyNotificationPreference extends SwitchPreferenceCompat {

    public ToggleServiceStickyNotificationPreference(Context context) {
        super(context);
        setupPreference(context);
    }

    public ToggleServiceStickyNotificationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public ToggleServiceStickyNotificationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public ToggleServiceStickyNotificationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    /**
     * The default is false, so on a fresh install the switch reads as off.
     */
    public final void setupPreference(Context context) {
        setKey("pref_toggle_service_sticky_notification");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_notifications_24);
        setTitle(context.getString(R.string.sticky_notification_pref_title));
        setSummary(context.getString(R.string.sticky_notification_pref_summary));

        setOnPreferenceChangeListener(new StickyNotificationPreferenceListener(this));
    }

    /**
     * A true value posts the notification and false cancels it. Both use ID 104, so posting again
     * replaces the existing notification instead of adding a second one, and cancel removes
     * exactly that one.
     */
    public final void updateStickyNotification(final Context context, boolean newValue) {
        if (newValue) {
            // setOngoing(true) stops the user from swiping the notification away, and
            // setAutoCancel(false) keeps a tap from dismissing it; a tap fires the launcher's
            // pending intent instead. Both buttons use request code 0 with FLAG_UPDATE_CURRENT.
            // Android matches pending intents by intent action, component and request code, not by
            // extras, so the "ACTION_STOP" action is what keeps the stop intent separate from the
            // start one. On Android 8 and later the "captureServiceNotificationChannelId" channel
            // must already exist, or the notification is not shown.
            NotificationManagerCompat.from(context).notify(104, new NotificationCompat.Builder(context, "captureServiceNotificationChannelId")
                    .setSmallIcon(R.drawable.ic_round_control_camera_24)
                    .setOngoing(true)
                    .setContentTitle(context.getString(R.string.sticky_notification_pref_title))
                    .setContentText(context.getString(R.string.sticky_notification_pref_summary))
                    .setContentIntent(LauncherActivity.createLaunchPendingIntent(context))
                    .addAction(R.drawable.ic_play_arrow_black_24dp,
                            context.getString(R.string.start_service),
                            PendingIntent.getService(context, 0, CaptureService.newIntent(context), PendingIntent.FLAG_UPDATE_CURRENT)
                    )
                    .addAction(R.drawable.ic_stop_black_24dp,
                            context.getString(R.string.stop_service),
                            PendingIntent.getService(context, 0, CaptureService.newIntent(context).setAction("ACTION_STOP"), PendingIntent.FLAG_UPDATE_CURRENT)
                    )
                    .setAutoCancel(false)
                    .build()
            );
        } else {
            NotificationManagerCompat.from(context).cancel(104);
        }
        // The event is logged on both branches, with the value recorded as the string "true" or
        // "false".
        AnalyticsEvent event = AppAnalytics.newEvent(context);
        event.name = "sticky_notification_update";
        event.setValue(String.valueOf(newValue));
        event.log();
    }
}
