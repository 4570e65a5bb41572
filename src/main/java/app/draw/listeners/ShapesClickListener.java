/*
 * Handles the shapes button. It puts the drawing view into draw mode, shows a popup built from the
 * shapes menu whose item clicks go through ShapeMenuItemListener, and logs a click event.
 */
package app.draw.listeners;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import toolkit.core.analytics.AnalyticsEvent;
import toolkit.ui.menu.IconPopupMenu;
import toolkit.ui.menu.PopupMenuClickHandler;

public final class ShapesClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public ShapesClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.drawView.drawingMode = com.byox.drawview.enums.DrawingMode.DRAW;
        IconPopupMenu menu = new IconPopupMenu(R.menu.draw_view_shapes);
        PopupMenuClickHandler listener = new PopupMenuClickHandler(menu,
                new ShapeMenuItemListener(activity));
        // The click handler is attached before show(), so the menu already routes item clicks when
        // it appears.
        menu.clickHandler = listener;
        // Icons get the materialIcon colour resolved from the clicked view's context.
        menu.show(v,
                androidx.core.content.ContextCompat.getColor(v.getContext(), R.color.materialIcon));
        Context context = v.getContext();
        AnalyticsEvent event = AnalyticsEvent.clickEvent();
        event.item = "draw_shapes";
        c.u.AppAnalytics.log(context, event);
    }
}
