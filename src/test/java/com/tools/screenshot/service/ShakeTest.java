/*
 * Feeds a fake accelerometer with large readings while CaptureService runs, first with the shake
 * preference unset and then with it on. After each shake the test checks notification 105 and the
 * next started activity. The accelerometer is registered with the shadow SensorManager before the
 * service is built. The preference is written with commit() between the two shakes, so the second
 * shake sees it already stored.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * J08: shaking the phone while the service is ready asks for a screenshot only when
 * pref_screenshot_on_shake is on (without permissions the request shows up as the permission
 * notification 105 and screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    /**
     * Sends 12 readings of 20 on every axis, spaced 50 ms apart in nanosecond timestamps (1.00 s,
     * 1.05 s … 1.55 s). The looper is then drained so that any reaction the listener posted has
     * run before the caller asserts.
     */
    private static void shake(ShadowSensorManager sensors, Sensor accelerometer) {
        for (int i = 0; i < 12; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[]{20f, 20f, 20f})
                    .setTimestamp(1_000_000_000L + i * 50_000_000L).build();
            sensors.sendSensorEventToListeners(event);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shakeTakesScreenshotOnlyWhenEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        sensors.addSensor(accelerometer);
        Robolectric.buildService(CaptureService.class, CaptureService.newIntent(app).setAction("ACTION_START_ON_RESUME"))
                .create().startCommand(0, 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        shake(sensors, accelerometer);
        // With the preference unset, shaking must not lead to the permission notification.
        assertNull(shadowOf(notifications).getNotification(105));

        // commit() writes synchronously, unlike apply(), so the value is in place before the next
        // shake is sent.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_screenshot_on_shake", true).commit();
        shake(sensors, accelerometer);
        assertNotNull(shadowOf(notifications).getNotification(105));
        // getNextStartedActivity returns and removes the oldest start the shadow application
        // recorded.
        assertEquals(RequestPermissionsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
