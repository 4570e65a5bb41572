/*
 * Robolectric test that the application class from the manifest has done its start-up work by the
 * time the test body runs. It checks two notification channels, reads the remote config through
 * the RemoteConfigInitializer among the app's initializers, and checks which analytics sink
 * start-up installed.
 */
package com.tools.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.RemoteConfigInitializer;
import common.analytics.sink.FacebookDefaultSink;
import app.base.config.RemoteConfig;
import common.init.AppInitializer;
import c.u.AppAnalytics;

/**
 * J03: the application starts from the manifest and does its start-up work.
 */
@RunWith(RobolectricTestRunner.class)
public class ScarAppTest {

    @Test
    public void startCreatesChannelsSetsRemoteConfigDefaultsAndAnalyticsSink() {
        // Robolectric creates the manifest's application before the test, so its onCreate has
        // already run here.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ScarApp);
        ScarApp app = (ScarApp) RuntimeEnvironment.getApplication();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel capture = manager.getNotificationChannel("captureServiceNotificationChannelId");
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, capture.getImportance());
        // A null sound means the channel posts without a sound.
        assertNull(capture.getSound());
        NotificationChannel media = manager.getNotificationChannel("mediaNotificationChannelId");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, media.getImportance());
        assertNull(media.getSound());

        RemoteConfig remoteConfig = null;
        // The loop keeps the last matching initializer; if none matches, remoteConfig stays null
        // and the next assert throws a NullPointerException.
        for (AppInitializer initializer : app.appDependencies.initializers) {
            if (initializer instanceof RemoteConfigInitializer) {
                remoteConfig = ((RemoteConfigInitializer) initializer).remoteConfig;
            }
        }
        // The test fetches nothing, so these strings come from what start-up set.
        assertEquals("com.tools.screenshot.remove.ads.recorder", remoteConfig.config.getString("premium_status_sku"));
        assertEquals("banner", remoteConfig.config.getString("home_screen_ad_type"));
        assertEquals("media_recorder", remoteConfig.config.getString("screen_recorder"));

        assertEquals(FacebookDefaultSink.INSTANCE, AppAnalytics.sink);
    }
}
