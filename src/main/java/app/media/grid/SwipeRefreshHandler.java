/*
 * Answers a pull-to-refresh gesture by asking the fragment's mediaListViewModel to load the media
 * again; this handler does not touch the spinner itself.
 */
package app.media.grid;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

/**
 * Pull-to-refresh on the grid loads the media list again; the spinner stops when it arrives.
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    public final CapturedMediaFragment fragment;

    public SwipeRefreshHandler(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.mediaListViewModel.loadMedia();
    }
}
