/*
 * Each accept casts the item to MediaItem, which throws for any other type, and binds it to a new
 * FragmentViewHost around the callback's fragment.
 */
package app.capture.grid;

import common.core.view.FragmentViewHost;

import java.util.function.Consumer;

/**
 * Opens the selected media item in its editor, from the action mode's fragment.
 */
public final class EditSelectedConsumer implements Consumer<Object> {

    public final MediaActionModeCallback callback;

    public EditSelectedConsumer(MediaActionModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object item) {
        ((MediaItem) item).bindTo(new FragmentViewHost(callback.fragment));
    }
}
