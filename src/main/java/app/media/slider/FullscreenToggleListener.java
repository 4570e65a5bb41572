/*
 * Toggles fullscreen on the activity that hosts the media slider fragment whenever a slider item
 * is clicked; the clicked view, position and item are not used.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.common.fullscreen.FullscreenFragment;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import com.commons.android.toolkit.common.list.ListItem;
import lib.android.base.common.recycler.OnItemClickListener;
import timber.log.Timber;

/**
 * Toggles fullscreen mode when a slider item is clicked.
 */
public final class FullscreenToggleListener implements OnItemClickListener {
    public final MediaSliderFragment mediaSliderFragment;

    public FullscreenToggleListener(MediaSliderFragment mediaSliderFragment) {
        this.mediaSliderFragment = mediaSliderFragment;
    }

    @Override
    public final void onItemClick(View view, int position, ListItem item) {
        // The fragment is used through its FullscreenFragment type to reach the hosting
        // FullscreenActivity.
        FullscreenFragment fragment = mediaSliderFragment;
        // Any throwable raised while looking up the activity or switching modes is logged and
        // swallowed, so a failed toggle does not propagate out of the click handler.
        try {
            FullscreenActivity activity = fragment.getFullscreenActivity();
            activity.setFullscreen(!activity.isFullscreen());
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
