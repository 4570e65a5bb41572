/*
 * Pairs a file with the media type it will be registered under during migration. Equality by value
 * over both fields lets LegacyFileMigrator hold these in a Set, where the same File listed twice
 * under one type collapses into one entry.
 */
package app.media.migration;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.io.File;
import java.util.Objects;

public class MediaFile {

    public final MediaType mediaType;
    public final File file;

    public MediaFile(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final MediaFile mediaFile = (MediaFile) o;
        return mediaType == mediaFile.mediaType &&
            Objects.equals(file, mediaFile.file);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, which keeps Set lookups consistent.
        return Objects.hash(mediaType, file);
    }

    @Override
    public String toString() {
        return "MediaFile{" +
            "mediaType=" + mediaType +
            ", file=" + file +
            '}';
    }
}
