/*
 * A header row in the media grid that carries a label. It has no Uri and so no selection key, and
 * its bind and open calls do nothing.
 */
package app.capture.grid;

import android.net.Uri;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import common.core.adapter.ViewType;
import lib.commons.mvp.ViewHost;

public class EmptyMediaItem extends MediaItem {

    public final String label;

    public EmptyMediaItem(String label) {
        this.label = label;
    }

    @Override
    public void bindTo(ViewHost binding) {
    }

    @Override
    public ViewType getCommand() {
        return MediaViewTypes.HEADER;
    }

    @Override
    public int getWeight(int weight) {
        // MediaItem.getSpanSize passes the span count in here, so a header fills the whole row.
        // For example, a span count of 3 gives a span of 3.
        return weight;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void open(CapturedMediaFragment fragment) {
    }
}
