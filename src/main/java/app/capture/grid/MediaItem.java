package app.capture.grid;

import android.net.Uri;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.media.grid.MediaGridItem;
import common.core.adapter.ViewType;
import lib.commons.list.selection.SelectableItem;
import lib.commons.mvp.ViewHost;

/**
 * Base list item. Weight is 1 whatever the argument, and items are not expandable unless a
 * subclass overrides it.
 */
public abstract class MediaItem implements SelectableItem, MediaGridItem {
    public boolean selected = false;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getWeight(int weight) {
        return 1;
    }

    /** The grid columns this item fills: its weight out of the span count. */
    @Override
    public int getSpanSize(int spanCount) {
        return getWeight(spanCount);
    }

    /** Selected under its uri; headers have none and cannot be selected. */
    @Override
    public Uri getKey() {
        return getUri();
    }

    public abstract void bindTo(ViewHost binding);

    public abstract ViewType getCommand();

    public abstract Uri getUri();

    public boolean isExpandable() {
        return false;
    }

    public abstract void open(CapturedMediaFragment iCapturedMediaActivity);
}
