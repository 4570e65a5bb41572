/*
 * An immutable value holding one MediaStore row as read back, with toString kept for logging.
 */
package lib.commons.mediastore;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

/**
 * One MediaStore row read by a MediaRepository: its content uri, media type and display name.
 */
public class MediaItem {

    /**
     * The row's content uri, the handle that MediaRepository.update and delete take to act on this
     * row.
     */
    public final Uri uri;
    public final MediaType mediaType;
    public final String displayName;

    public MediaItem(Uri uri, MediaType mediaType, String displayName) {
        this.uri = uri;
        this.mediaType = mediaType;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return "MediaItem{uri=" + uri + ", mediaType=" + mediaType + ", displayName=" + displayName + '}';
    }
}
