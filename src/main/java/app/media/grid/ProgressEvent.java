/*
 * A view action that turns the refresh spinner of a CapturedMediaFragment on or off; the view
 * passed to applyTo must be that fragment, or the cast throws.
 */
package app.media.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.common.mvp.ViewAction;

/**
 * Shows or hides the grid's refresh spinner while the media list loads.
 */
public class ProgressEvent implements ViewAction {

    public final boolean loading;

    public ProgressEvent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void applyTo(Object view) {
        ((CapturedMediaFragment) view).binding.swipeRefresh.setRefreshing(loading);
    }
}
