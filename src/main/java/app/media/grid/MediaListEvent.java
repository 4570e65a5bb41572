/*
 * Wraps a loaded list of media items as a view action; applying it hands the list and the view to
 * a new MediaListCallback.
 */
package app.media.grid;

import app.capture.grid.MediaItem;
import app.capture.grid.MediaListCallback;
import app.common.mvp.ViewAction;

import java.util.List;

/**
 * Hands a loaded media list to the grid: the spinner stops and the list shows the items.
 */
public class MediaListEvent implements ViewAction {

    public final List<MediaItem> items;

    public MediaListEvent(List<MediaItem> items) {
        this.items = items;
    }

    @Override
    public void applyTo(Object view) {
        new MediaListCallback(items).onMediaLoaded(view);
    }
}
