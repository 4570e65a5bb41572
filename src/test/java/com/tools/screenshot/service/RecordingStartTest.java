/*
 * Tests the start of a recording up to the point this host can reach. With permissions and consent
 * given, a record toggle moves CaptureService into CountdownState showing 3, and a cancel returns
 * it to ReadyState. When the countdown ends, the recorder fails here and a toast reports it.
 * startWithConsent is shared with other tests in the package that need a service ready to record.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tools.screenshot.R;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.screenshot.service.state.CountdownState;
import app.screenshot.service.state.ReadyState;

/**
 * J16: with permissions and the capture consent, a record toggle shows the 3 s countdown overlay
 * (CountdownState); a cancel goes back to Ready; at the end of the countdown the recorder starts,
 * which cannot run on this host, so the failure toast shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingStartTest {

    private Application app;
    private CaptureService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = startWithConsent(app);
    }

    /**
     * The capture service started as MainActivity.onResume does, with the recording permissions, the
     * overlay permission and the screen capture consent given.
     */
    static CaptureService startWithConsent(Application app) {
        // Storage and audio permissions and overlay drawing are granted before the service is
        // created, so its start already sees them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        CaptureService service = Robolectric.buildService(CaptureService.class,
                CaptureService.newIntent(app).setAction("ACTION_START_ON_RESUME")).create().startCommand(0, 0).get();
        // Gives the service a successful consent result as start id 1. The result is a
        // Parcels-wrapped MediaProjectionResponse with RESULT_OK and an empty data intent.
        service.onStartCommand(CaptureService.newIntent(app).setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                .putExtra("mediaProjectionResponse", Parcels.wrap(new MediaProjectionResponse(Activity.RESULT_OK, new Intent())))
                .putExtra("restrictedFeature", -1), 0, 1);
        return service;
    }

    private void toggle() {
        service.onStartCommand(CaptureService.newToggleRecorderIntent(app), 0, 2);
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void countdownThenRecorderFailureShowsToast() {
        toggle();
        assertTrue(service.controller instanceof CountdownState);
        // The countdown view reads 3 right after the toggle, with no looper time passed.
        assertEquals("3", ((CountdownState) service.controller).countDownView.getText().toString());

        String expected = app.getString(R.string.screen_recording_error_message);
        // Polls for the failure toast for up to 200 tries, each advancing the main looper 200 ms
        // and sleeping 100 ms. The recorder only starts after the countdown and may finish off the
        // main thread.
        for (int i = 0; i < 200 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            sleep();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelDuringCountdownReturnsToReady() {
        toggle();
        // The cancel arrives before any looper time passes, so the countdown has not ended and the
        // state drops straight back to ReadyState.
        service.onStartCommand(CaptureService.newIntent(app).setAction("ACTION_CANCEL_RECORDING"), 0, 3);
        assertEquals(ReadyState.class, service.controller.getClass());
    }
}
