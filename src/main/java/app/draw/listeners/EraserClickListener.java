/*
 * Handles the eraser button by putting the drawing view into eraser mode and logging a click
 * event; tapping the brush or shapes button puts the view back into draw mode.
 */
package app.draw.listeners;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import toolkit.core.analytics.AnalyticsEvent;

public final class EraserClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public EraserClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.drawView.drawingMode = com.byox.drawview.enums.DrawingMode.ERASER;
        Context context = v.getContext();
        AnalyticsEvent event = AnalyticsEvent.clickEvent();
        event.item = "draw_erase";
        c.u.AppAnalytics.log(context, event);
    }
}
