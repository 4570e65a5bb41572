/*
 * A short-lived activity that forwards a screenshot request to the capture service. It copies the
 * caller's "method" extra into the service intent as "screenshot_method".
 */
package com.tools.screenshot.service.ui;

import android.os.Bundle;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import timber.log.Timber;

public class ScreenshotActionReceiverActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String method = getIntent().getStringExtra("method");
            startService(CaptureService.newIntent(this)
                    .setAction("ACTION_SCREENSHOT")
                    .putExtra("screenshot_method", method));
        } catch (Throwable t) {
            Timber.e(t);
        } finally {
            // Placed in finally so the activity closes even when starting the service throws.
            finish();
        }
    }
}
