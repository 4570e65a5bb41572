/*
 * Opens a grid item on click: the tracker's item lookup maps the clicked view within the media
 * list to an item, and OpenItemConsumer runs only when one is found.
 */
package app.capture.grid;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class MediaItemClickListener implements View.OnClickListener {
    public final CapturedMediaFragment fragment;

    public MediaItemClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectionTracker.itemLookup.findItem(view, this.fragment.binding.mediaList).ifPresent(new OpenItemConsumer(this.fragment));
    }
}
