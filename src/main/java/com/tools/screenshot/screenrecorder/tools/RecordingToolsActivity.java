/*
 * Puts one RecordingToolsFragment into the window's content area; ExitWithCaptureServiceActivity
 * provides the rest of the activity's behaviour.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.os.Bundle;

import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

/**
 * The recording tools screen opened from the capture notification: hosts RecordingToolsFragment
 * as its whole content, bound to the capture service and closed when the service exits.
 */
public class RecordingToolsActivity extends ExitWithCaptureServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new RecordingToolsFragment())
                    .commit();
        }
    }
}
