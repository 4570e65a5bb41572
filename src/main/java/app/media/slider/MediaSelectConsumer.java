/*
 * Consumer that asks the fragment's AsyncSliderPresenter to print the selected item. The job is
 * delivered later as an event, not returned by this call.
 */
package app.media.slider;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class MediaSelectConsumer implements Consumer {

    public final MediaSliderFragment fragment;

    public MediaSelectConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        MediaSliderFragment fragment = this.fragment;
        SliderItem item = (SliderItem) object;
        fragment.viewModel.createPrintJob(item);
    }
}
