/*
 * Consumer for the fragment's SelectionController that replaces its items with the list held by
 * the given MediaListCallback, reading that list when accept runs.
 */
package app.capture.grid;

import common.core.adapter.selection.SelectionController;

import java.util.function.Consumer;

public final class MediaListSetter implements Consumer {
    public final MediaListCallback listener;

    public MediaListSetter(MediaListCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        ((SelectionController) obj).setItems(this.listener.items);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
