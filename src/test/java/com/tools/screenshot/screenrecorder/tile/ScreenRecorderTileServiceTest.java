/*
 * Checks the Quick Settings tile for the screen recorder from one end to the other. A
 * CaptureService instance is started first and the tile service is created and starts listening. A
 * tap then goes through a receiver activity that closes at once and hands the click on as an
 * "ACTION_SCREEN_REC_TILE_CLICK" service intent. The test passes that intent to the service by
 * hand. Without granted permissions, the service posts a notification and opens the permission
 * request screen. Finally, recording start and stop events on the default EventBus switch the tile
 * between active and inactive.
 */
package com.tools.screenshot.screenrecorder.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.screenshot.core.recorder.tile.RecordingStartEvent;
import app.screenshot.core.recorder.tile.RecordingStopEvent;

/**
 * J10: a tap on the Screen-recorder tile reaches the capture service as a record toggle (without
 * permissions it asks for the recording ones), and the tile follows the recording events.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderTileServiceTest {

    @Test
    public void tileClickReachesServiceAndTileFollowsRecording() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created and started with ACTION_START_ON_RESUME first, so an instance
        // already exists to receive the tile click later.
        CaptureService service = Robolectric.buildService(CaptureService.class,
                CaptureService.newIntent(app).setAction("ACTION_START_ON_RESUME")).create().startCommand(0, 0).get();
        ScreenRecorderTileService tileService = Robolectric.buildService(ScreenRecorderTileService.class).create().get();
        // The tile must be listening before its state is read or can follow events; it starts out
        // inactive.
        tileService.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tileService.getQsTile().getState());

        tileService.onClick();
        Intent receiver = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenRecorderTileClickActionReceiverActivity.class.getName(), receiver.getComponent().getClassName());
        // Creating the receiver activity from the recorded intent leaves it finishing, and
        // starting the service intent is what it does on the way out.
        assertTrue(Robolectric.buildActivity(ScreenRecorderTileClickActionReceiverActivity.class, receiver)
                .create().get().isFinishing());
        Intent click = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_SCREEN_REC_TILE_CLICK", click.getAction());

        // Robolectric records started services instead of delivering their intents, so the
        // recorded click intent is passed to the running service directly.
        service.onStartCommand(click, 0, 1);
        // With no recording permissions granted, the click posts a notification under id 105 and
        // then opens RequestPermissionsActivity with RESTRICTED_FEATURE set to 1.
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(105));
        Intent permissions = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), permissions.getComponent().getClassName());
        assertEquals(1, permissions.getIntExtra("RESTRICTED_FEATURE", -1));

        EventBus.getDefault().post(new RecordingStartEvent());
        // The tile is updated on the main looper, so it is idled after each event before the state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_ACTIVE, tileService.getQsTile().getState());
        EventBus.getDefault().post(new RecordingStopEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, tileService.getQsTile().getState());
        tileService.onStopListening();
    }
}
