/*
 * Loading callback that shows the swipe-refresh spinner on the object passed to startRefresh,
 * which must be a CapturedMediaFragment.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import common.core.view.LoadingCallback;

public class RefreshStarter implements LoadingCallback {
    public RefreshStarter(boolean refreshing) {
    }

    @Override
    public void startRefresh(Object obj) {
        ((CapturedMediaFragment) obj).binding.swipeRefresh.setRefreshing(true);
    }
}
