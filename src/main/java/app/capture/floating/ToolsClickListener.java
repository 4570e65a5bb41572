/*
 * Stateless shared click handler; it needs no fields because everything comes from the clicked
 * view's context.
 */
package app.capture.floating;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;

import core.util.AnalyticsLogger;

/**
 * The floating menu's tools icon: opens the recording tools screen from the overlay (a context
 * outside any activity, hence the new-task flag).
 */
public final class ToolsClickListener implements View.OnClickListener {
    public static final ToolsClickListener INSTANCE = new ToolsClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a context that is not an
        // activity throws an AndroidRuntimeException.
        context.startActivity(new Intent(context, RecordingToolsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AnalyticsLogger.logEvent(context, "floating_menu_tools");
    }
}
