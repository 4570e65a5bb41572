/*
 * A trampoline activity with no UI: on creation it sends the tile click to CaptureService as a
 * foreground-service start, then finishes at once.
 */
package com.tools.screenshot.screenrecorder.tile;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.tools.screenshot.service.CaptureService;

import app.screenshot.service.state.CaptureState;
import timber.log.Timber;

/**
 * Started by the screen recorder tile: passes the tap to the capture service, which starts or
 * stops the recording, and closes at once. Going through an activity lets the service start in
 * the foreground from the tile.
 */
public class ScreenRecorderTileClickActionReceiverActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed start is logged rather than rethrown, so the activity still reaches finish and
        // never stays on screen.
        try {
            ContextCompat.startForegroundService(this,
                    CaptureService.newIntent(this).setAction(CaptureState.ACTION_SCREEN_REC_TILE_CLICK));
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        finish();
    }
}
