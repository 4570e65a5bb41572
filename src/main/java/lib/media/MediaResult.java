/*
 * Fixed pair that MediaQuery.run builds for each matching row: the row id appended to its
 * collection uri, and the MediaType of the query that found it.
 */
package lib.media;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

/**
 * One MediaStore row found by a media query: its content uri and whether it is an image or a video.
 */
public class MediaResult {

    public final Uri uri;
    public final MediaType mediaType;

    public MediaResult(Uri uri, MediaType mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return "MediaResult{uri=" + uri + ", mediaType=" + mediaType + '}';
    }
}
