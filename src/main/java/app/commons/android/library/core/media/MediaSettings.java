/*
 * An immutable set of media save settings, made with the nested Builder. Callers set the public
 * builder fields and call build, which copies them into final fields. Only mediaType is checked:
 * name prefix, folders and MIME type may stay null, and includeDate defaults to false.
 */
package app.commons.android.library.core.media;

import com.zaltaza.library.android.commons.mediastore.MediaType;

/**
 * Where and how a new media file is saved: its type and MIME type, its name prefix and whether
 * the date goes into the name, the absolute folder (before Android Q) and the MediaStore relative
 * folder (Android Q and up).
 */
public class MediaSettings {

    public final MediaType mediaType;
    public final String namePrefix;
    public final boolean includeDate;
    public final String folderPath;
    public final String relativeFolderPath;
    public final String mimeType;

    /**
     * Copies the builder's values, so changing the builder afterwards leaves this object as it
     * was.
     */
    public MediaSettings(Builder builder) {
        this.mediaType = builder.mediaType;
        this.namePrefix = builder.namePrefix;
        this.includeDate = builder.includeDate;
        this.folderPath = builder.folderPath;
        this.relativeFolderPath = builder.relativeFolderPath;
        this.mimeType = builder.mimeType;
    }

    @Override
    public String toString() {
        return "MediaSettings{mediaType=" + mediaType + ", namePrefix=" + namePrefix + ", includeDate=" + includeDate
                + ", folderPath=" + folderPath + ", relativeFolderPath=" + relativeFolderPath + ", mimeType=" + mimeType + '}';
    }

    /** Collects the settings; build() requires a media type. */
    public static class Builder {
        public MediaType mediaType;
        public String namePrefix;
        public boolean includeDate;
        public String folderPath;
        public String relativeFolderPath;
        public String mimeType;

        public MediaSettings build() {
            // Without a media type, build fails with IllegalStateException rather than making
            // settings with a null type.
            if (mediaType == null) {
                throw new IllegalStateException("mediaType must be set");
            }
            return new MediaSettings(this);
        }
    }
}
