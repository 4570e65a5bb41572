/*
 * Handles the draw screen's redo button: it redoes on the canvas view in the activity's binding
 * and logs the click.
 */
package app.draw.listeners;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * Click handler of the redo button: redoes the last undone stroke and logs a click event tagged "draw_redo".
 */
public final class RedoClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public RedoClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's binding must be set before any click, or this throws
        // NullPointerException.
        activity.binding.drawView.redo();
        Context context = v.getContext();
        AnalyticsEvent event = AnalyticsEvent.clickEvent();
        event.item = "draw_redo";
        // Uses the clicked view's context, so the listener keeps no context field of its own.
        c.u.AppAnalytics.log(context, event);
    }
}
