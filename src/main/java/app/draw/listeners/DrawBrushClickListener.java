/*
 * Handles the brush button. It switches the drawing view to draw mode and opens a brush dialog
 * seeded with the view's current paint settings. The dialog's result comes back through
 * BrushAttributesCallback, and a click event is logged.
 */
package app.draw.listeners;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import toolkit.core.analytics.AnalyticsEvent;

public final class DrawBrushClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public DrawBrushClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaving eraser mode here means a brush tap always returns to drawing, even if the dialog
        // is then dismissed without changes.
        activity.binding.drawView.drawingMode = com.byox.drawview.enums.DrawingMode.DRAW;
        BrushAttributesDialog dialog = new BrushAttributesDialog();
        dialog.brushAttributes =
                BrushAttributes.of(activity.binding.drawView.getCurrentPaintParams());
        dialog.listener =
                new BrushAttributesCallback(activity);
        dialog.show(activity.getSupportFragmentManager(), "brush_attributes");
        Context context = v.getContext();
        AnalyticsEvent event = AnalyticsEvent.clickEvent();
        event.item = "draw_brush_attrs";
        c.u.AppAnalytics.log(context, event);
    }
}
