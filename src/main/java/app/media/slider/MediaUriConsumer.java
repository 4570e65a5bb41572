/*
 * Runs the delete step for an accepted uri. A CallableUriLoader runs on a background thread
 * through Task.callInBackground. Its result is then passed to a DeleteMediaCallback, which reads
 * it as the delete outcome for the item.
 */
package app.media.slider;

import android.net.Uri;

import java.util.function.Consumer;
import bolts.Task;

/**
 * Accepts a {@link Uri} to delete.
 */

public final class MediaUriConsumer implements Consumer<Uri> {
    public final DefaultSliderPresenter presenter;
    public final SliderItem item;

    public MediaUriConsumer(DefaultSliderPresenter presenter, SliderItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void accept(Uri uri) {
        CallableUriLoader imageLoader = new CallableUriLoader(presenter, uri);
        DeleteMediaCallback deleteCallback = new DeleteMediaCallback(presenter, item, uri);
        Task.callInBackground(imageLoader).continueWith(deleteCallback);
    }
}
