/*
 * A binding activity that ends together with the service. After the base handling of a state
 * change, it reports its exit to the service's controller. When the service disconnects, it
 * finishes itself.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;

import com.tools.screenshot.service.CaptureService;

import app.screenshot.service.state.CaptureState;

public abstract class ExitWithCaptureServiceActivity extends CaptureServiceBindingActivity {

    @Override
    public void onStateChanged(CaptureService captureService, CaptureState state) {
        super.onStateChanged(captureService, state);
        captureService.controller.onActivityExit(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        super.onServiceDisconnected(name);
        finish();
    }
}
