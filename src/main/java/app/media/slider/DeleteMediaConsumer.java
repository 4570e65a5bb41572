/*
 * Consumer for the selected slider item. It asks the fragment's presenter to delete the item, then
 * sends a "delete" analytics event labelled with the item's MIME type.
 */
package app.media.slider;

import android.view.View;

import com.tools.screenshot.media.slider.MediaSliderFragment;

import toolkit.core.analytics.AnalyticsEvent;
import java.util.function.Consumer;
import core.util.AnalyticsLogger;

public final class DeleteMediaConsumer implements Consumer {

    public final MediaSliderFragment fragment;
    public final View view;

    public DeleteMediaConsumer(MediaSliderFragment fragment,
                               View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        MediaSliderFragment fragment = this.fragment;
        View view = this.view;
        SliderItem item = (SliderItem) object;
        // On AsyncSliderPresenter, deleteItem runs synchronously on this thread.
        fragment.viewModel.presenter.deleteItem(item);
        // The event is built and sent only after deleteItem returns. An exception thrown by the
        // delete means no event is sent.
        AnalyticsEvent analyticsEvent =
                AnalyticsLogger.newEvent(view.getContext());
        analyticsEvent.name = "delete";
        analyticsEvent.setLabel(item.getMimeType());
        analyticsEvent.send();
    }
}
