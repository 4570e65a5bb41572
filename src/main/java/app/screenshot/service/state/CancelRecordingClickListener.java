/*
 * A click listener that sends ACTION_CANCEL_RECORDING to CaptureService through startService.
 */
package app.screenshot.service.state;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.CaptureService;

/**
 * The main-screen button during the countdown: asks the capture service to cancel the recording
 * before it starts.
 */
public final class CancelRecordingClickListener implements View.OnClickListener {
    public static final CancelRecordingClickListener INSTANCE = new CancelRecordingClickListener();

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // Uses the clicked view's context to build and send the intent, so nothing is held between
        // clicks.
        context.startService(CaptureService.newIntent(context).setAction(CaptureState.ACTION_CANCEL_RECORDING));
    }
}
