/*
 * Handles the draw screen's clear button: it clears the canvas view in the activity's binding and
 * logs the click.
 */
package app.draw.listeners;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * Click handler of the clear button: clears the drawing and logs a click event tagged "draw_clear".
 */
public final class ClearClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public ClearClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's binding must be set before any click, or this throws
        // NullPointerException.
        activity.binding.drawView.clear();
        Context context = v.getContext();
        AnalyticsEvent event = AnalyticsEvent.clickEvent();
        event.item = "draw_clear";
        // Uses the clicked view's context, so the listener keeps no context field of its own.
        c.u.AppAnalytics.log(context, event);
    }
}
