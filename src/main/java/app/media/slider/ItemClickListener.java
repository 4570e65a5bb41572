/*
 * Item click handler for the slider pager. It takes the uri of the item at the clicked position
 * and maps it to a bundle, then to a video player intent. It starts that activity through the
 * fragment and logs a "play_video" event.
 */
package app.media.slider;

import android.net.Uri;
import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import app.video.player.ui.UriToBundleMapper;
import app.video.player.ui.VideoPlayerIntentFactory;
import corelib.base.list.Frame;
import corelib.base.list.OnItemClickListener;
import java.util.Optional;
import core.util.AnalyticsLogger;

public final class ItemClickListener implements OnItemClickListener {
    public final MediaSliderFragment fragment;

    public ItemClickListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position, Frame frame) {
        MediaSliderFragment fragment = this.fragment;
        // The item is read from the pager adapter's list by position, not from the frame argument.
        // The cast fails if the item is not a SliderItem.
        Uri uri = ((SliderItem) fragment.pagerAdapter.itemList.items.get(position)).getUri();
        // A null uri, or one the mapper turns into an empty Optional, starts no activity.
        Optional.ofNullable(uri).flatMap(UriToBundleMapper.INSTANCE).map(new VideoPlayerIntentFactory(view.getContext())).ifPresent(new StartActivityConsumer(fragment));
        // Logged on every click, even when no activity was started.
        AnalyticsLogger.logEvent(view.getContext(), "play_video");
    }
}
