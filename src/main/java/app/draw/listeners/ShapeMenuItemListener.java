/*
 * Maps each item of the shapes popup to a drawing tool. The item id selects the tool, the tool is
 * set on the activity's drawing view, and a menu event named after the tool is logged.
 */
package app.draw.listeners;

import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import toolkit.core.analytics.AnalyticsEvent;

public final class ShapeMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final DrawActivity activity;

    public ShapeMenuItemListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // The branches differ only in the tool and the event name, so a new shape needs a menu id
        // here, a matching DrawingTool and its own event name.
        if (itemId == R.id.rectangle) {
            activity.binding.drawView.drawingTool = com.byox.drawview.enums.DrawingTool.RECTANGLE;
            AnalyticsEvent event = AnalyticsEvent.menuEvent();
            event.item = "draw_rect";
            c.u.AppAnalytics.log(activity, event);
        } else if (itemId == R.id.circle) {
            activity.binding.drawView.drawingTool = com.byox.drawview.enums.DrawingTool.CIRCLE;
            AnalyticsEvent event = AnalyticsEvent.menuEvent();
            event.item = "draw_circle";
            c.u.AppAnalytics.log(activity, event);
        } else if (itemId == R.id.ellipse) {
            activity.binding.drawView.drawingTool = com.byox.drawview.enums.DrawingTool.ELLIPSE;
            AnalyticsEvent event = AnalyticsEvent.menuEvent();
            event.item = "draw_ellipse";
            c.u.AppAnalytics.log(activity, event);
        } else if (itemId == R.id.line) {
            activity.binding.drawView.drawingTool = com.byox.drawview.enums.DrawingTool.LINE;
            AnalyticsEvent event = AnalyticsEvent.menuEvent();
            event.item = "draw_line";
            c.u.AppAnalytics.log(activity, event);
        } else if (itemId == R.id.arrow) {
            activity.binding.drawView.drawingTool = com.byox.drawview.enums.DrawingTool.ARROW;
            AnalyticsEvent event = AnalyticsEvent.menuEvent();
            event.item = "draw_arrow";
            c.u.AppAnalytics.log(activity, event);
        } else if (itemId == R.id.pen) {
            // Pen is listed with the shapes, so choosing it from this menu switches the view from
            // a shape back to the pen tool.
            activity.binding.drawView.drawingTool = com.byox.drawview.enums.DrawingTool.PEN;
            AnalyticsEvent event = AnalyticsEvent.menuEvent();
            event.item = "draw_pen";
            c.u.AppAnalytics.log(activity, event);
        } else {
            return false;
        }
        return true;
    }
}
