/*
 * Immutable value handed to MediaStoreWriter, which uses key as the display name or file name and
 * timestamp as the date taken.
 */
package app.mediastore;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

/**
 * A media file of the app in MediaStore: the key it is indexed under (its display name), its
 * content uri once it has one, its type and the time it was taken in milliseconds.
 */
public class MediaFile {

    public final String key;
    /**
     * Null for a file that has no destination yet, as NewMediaFile passes.
     */
    public final Uri uri;
    public final MediaType type;
    public final long timestamp;

    public MediaFile(String key, Uri uri, MediaType type, long timestamp) {
        this.key = key;
        this.uri = uri;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "MediaFile{key=" + key + ", uri=" + uri + ", type=" + type + ", timestamp=" + timestamp + '}';
    }
}
