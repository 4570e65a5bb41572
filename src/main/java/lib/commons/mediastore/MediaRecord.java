/*
 * Describes a file to be added to MediaStore. The nested Builder gathers the fields one at a time
 * and refuses to build without a media type and a path.
 */
package lib.commons.mediastore;

import com.zaltaza.library.android.commons.mediastore.MediaType;

/**
 * A file to add to MediaStore: its media type, display name and absolute path.
 */
public class MediaRecord {

    public final MediaType mediaType;
    public final String displayName;
    public final String path;

    public MediaRecord(MediaType mediaType, String displayName, String path) {
        this.mediaType = mediaType;
        this.displayName = displayName;
        this.path = path;
    }

    @Override
    public String toString() {
        return "MediaRecord{mediaType=" + mediaType + ", displayName=" + displayName + ", path=" + path + '}';
    }

    /**
     * Collects the fields of a record; build() checks that type and path are set.
     */
    public static class Builder {

        public MediaType mediaType;
        public String displayName;
        public String path;

        /**
         * displayName is not checked, so a record may carry a null name. Only mediaType and path
         * must be set, otherwise this throws IllegalStateException.
         */
        public MediaRecord build() {
            if (mediaType == null || path == null) {
                throw new IllegalStateException("mediaType and path are required");
            }
            return new MediaRecord(mediaType, displayName, path);
        }
    }
}
