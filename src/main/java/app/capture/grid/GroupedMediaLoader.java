/*
 * Loads every media file from the repository and flattens them into grid items, with each group of
 * files that share a relative-day label preceded by a DateHeaderItem. It runs as a Callable: the
 * built list is stored on the MediaLoader and also wrapped in the MediaListCallback it returns.
 * Groups appear in the order their first file shows up in the query result, so any sort order
 * comes from the repository.
 */
package app.capture.grid;

import android.net.Uri;
import android.text.format.DateUtils;

import app.mediastore.MediaFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import timber.log.Timber;
import com.google.common.base.Optional;

public final class GroupedMediaLoader implements Callable {
    public final MediaLoader loader;

    public GroupedMediaLoader(MediaLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() {
        MediaLoader loader = this.loader;
        List<MediaFile> mediaList = loader.repository.queryAll();
        ArrayList<MediaItem> items = new ArrayList<>();
        // Groups keep insertion order, keyed by the relative day label
        LinkedHashMap map = new LinkedHashMap<>();
        for (MediaFile media : mediaList) {
            long currentTimeMillis = System.currentTimeMillis();
            // 86400000L is one day in milliseconds, used as the minimum resolution, so files are
            // labeled by day rather than by hour or minute.
            CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(media.timestamp, currentTimeMillis,
                    86400000L);
            Object[] args = {currentTimeMillis, media.timestamp, relativeTimeSpanString};
            Timber.v("now=%d time=%d timeSpan=%s", args);
            String key = relativeTimeSpanString.toString();
            // A missing key yields a new empty list. It is put into the map only while empty,
            // which happens only the first time the key is seen, because every later visit finds a
            // list that already holds an item.
            List group = (List) Optional.fromNullable(map.get(key)).or(new ArrayList<>());
            if (group.isEmpty()) {
                map.put(key, group);
            }
            // Type ordinal 0 becomes an image item and 1 a video item; any other ordinal throws
            // IllegalArgumentException and aborts the whole load.
            int ordinal = media.type.ordinal();
            ContextMenuMediaItem item;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new IllegalArgumentException("Invalid media=" + media);
                }
                Uri uri;
                item = new VideoMediaItem(uri = media.uri, new common.core.image.drawable.UriPreviewSource(uri));
            } else {
                Uri uri;
                item = new ImageMediaItem(uri = media.uri, new common.core.image.drawable.UriPreviewSource(uri));
            }
            group.add(item);
        }
        // Each entry emits its header and then its items; for example, three files labeled A, B, A
        // yield [header A, file1, file3, header B, file2].
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            items.add(new DateHeaderItem((String) entry.getKey()));
            items.addAll((Collection) entry.getValue());
        }
        // The list is kept on the loader as well as being returned inside the callback.
        loader.items = items;
        return new MediaListCallback(items);
    }
}
