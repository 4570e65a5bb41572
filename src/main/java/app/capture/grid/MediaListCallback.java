/*
 * Delivers freshly loaded grid items to CapturedMediaFragment. It stops the refresh spinner and,
 * when a selection tracker exists, hands the items to it through MediaListSetter.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import common.core.view.LoadedCallback;

import java.util.List;

public class MediaListCallback implements LoadedCallback {
    public final List<MediaItem> items;

    public MediaListCallback(List<MediaItem> list) {
        this.items = list;
    }

    @Override
    public void onMediaLoaded(Object obj) {
        CapturedMediaFragment capturedMediaFragment = (CapturedMediaFragment) obj;
        capturedMediaFragment.binding.swipeRefresh.setRefreshing(false);
        capturedMediaFragment.getSelectionTracker().ifPresent(new MediaListSetter(this));
    }
}
