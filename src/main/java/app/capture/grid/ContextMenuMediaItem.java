/*
 * Base for media items that have a context menu. Binding logs an analytics event named after the
 * subtype's getType(), and opening launches the fragment's pickMediaLauncher with the item's Uri.
 */
package app.capture.grid;

import android.content.Context;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import toolkit.core.analytics.AnalyticsEvent;
import lib.commons.mvp.ViewHost;

public abstract class ContextMenuMediaItem extends MediaItem {

    public abstract String getType();

    @Override
    public void bindTo(ViewHost binding) {
        Context context = binding.getContext();
        AnalyticsEvent event = new AnalyticsEvent();
        StringBuilder sb = new StringBuilder();
        // For example, ImageMediaItem returns "image", so its event name is "edit_image".
        sb.append("edit_");
        sb.append(getType());
        event.name = sb.toString();
        event.category = "context_menu_item";
        c.u.AppAnalytics.log(context, event);
    }

    @Override
    public void open(CapturedMediaFragment fragment) {
        // Launches pickMediaLauncher with this item's Uri.
        fragment.pickMediaLauncher.launch(getUri());
    }
}
