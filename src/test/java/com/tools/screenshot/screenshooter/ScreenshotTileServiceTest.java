/*
 * Checks the screenshot quick-settings path without launching anything for real. The tile's
 * onClick starts an activity, and that activity, once created, sends ACTION_SCREENSHOT tagged
 * "tile" to CaptureService and finishes. Started intents are read back from the shadow
 * application's queues.
 */
package com.tools.screenshot.screenshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J09: a tap on the Screenshot tile opens ScreenshotActionReceiverActivity with method=tile, which
 * sends ACTION_SCREENSHOT with screenshot_method=tile to the capture service and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotTileServiceTest {

    @Test
    public void tileClickRequestsScreenshotFromTheService() {
        Application app = RuntimeEnvironment.getApplication();
        // Only create() is run on the tile service and onClick is called directly. The intent it
        // starts is recorded by the shadow application and not launched.
        Robolectric.buildService(ScreenshotTileService.class).create().get().onClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenshotActionReceiverActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("tile", started.getStringExtra("method"));

        ScreenshotActionReceiverActivity receiver =
                Robolectric.buildActivity(ScreenshotActionReceiverActivity.class, started).create().get();
        assertTrue(receiver.isFinishing());
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals(CaptureService.class.getName(), request.getComponent().getClassName());
        assertEquals("ACTION_SCREENSHOT", request.getAction());
        assertEquals("tile", request.getStringExtra("screenshot_method"));
    }
}
