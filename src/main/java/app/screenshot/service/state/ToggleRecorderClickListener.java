/*
 * A shared click listener that starts CaptureService with the toggle-recorder intent.
 */
package app.screenshot.service.state;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.screenshot.service.CaptureService;

/**
 * Sends the same toggle intent as RecordFabClickListener but logs no click event. RecordingState
 * uses it for its stop button.
 */
public final class ToggleRecorderClickListener implements View.OnClickListener {

    public static final ToggleRecorderClickListener INSTANCE = new ToggleRecorderClickListener();

    @Override
    public final void onClick(View v) {
        // Although named appContext, this is the clicked view's context, which may be an activity.
        // startService accepts either kind of context.
        Context appContext = v.getContext();
        // CaptureService.newToggleRecorderIntent builds the toggle intent.
        Intent intent = CaptureService.newToggleRecorderIntent(appContext);
        appContext.startService(intent);
    }
}
