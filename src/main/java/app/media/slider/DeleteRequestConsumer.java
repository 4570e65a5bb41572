/*
 * Starts a delete for a slider item by passing the item's uri to the presenter's delegate,
 * together with a MediaUriConsumer that keeps the presenter and item for the next steps.
 */
package app.media.slider;

import android.net.Uri;

import java.util.function.Consumer;

/**
 * Fired on delete menu item request.
 */
public final class DeleteRequestConsumer implements Consumer<SliderItem> {
    public final DefaultSliderPresenter presenter;

    public DeleteRequestConsumer(DefaultSliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(SliderItem item) {
        Uri uri = item.getUri();
        presenter.delegate.requestDelete(uri, new MediaUriConsumer(presenter, item));
    }
}
