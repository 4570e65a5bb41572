/*
 * Holds the fragment given at construction and passes it to the clicked item's open method.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.function.Consumer;

/**
 * Opens the clicked media item from the grid fragment.
 */
public final class OpenItemConsumer implements Consumer<Object> {

    public final CapturedMediaFragment fragment;

    public OpenItemConsumer(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast throws ClassCastException for anything but a MediaItem, and a null item throws
     * NullPointerException.
     */
    @Override
    public void accept(Object item) {
        ((MediaItem) item).open(fragment);
    }
}
