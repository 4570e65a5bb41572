package app.media.grid;

import android.net.Uri;

import lib.android.list.selection.ListKeyProvider;

/**
 * An item of the media grid: it fills a number of the grid's columns and is selected under its
 * media uri (headers have none).
 */
public interface MediaGridItem extends ListKeyProvider.KeyedItem<Uri> {

    /**
     * For example, with 3 columns a header returns 3 and a picture 1.
     */
    int getSpanSize(int spanCount);
}
