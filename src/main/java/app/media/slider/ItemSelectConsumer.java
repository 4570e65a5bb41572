/*
 * Consumer that sets the fragment's loading state from the item's isInternalMedia. For a
 * UriMediaItem that value is always true, so loading is switched on.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class ItemSelectConsumer implements Consumer {
    public final MediaSliderFragment fragment;

    public ItemSelectConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        MediaSliderFragment fragment = this.fragment;
        SliderItem item = (SliderItem) object;
        fragment.setLoading(item.isInternalMedia());
    }
}
