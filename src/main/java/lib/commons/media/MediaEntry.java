/*
 * An immutable description of a media-store entry, normally created through a Builder whose public
 * fields are filled in first and then checked by build.
 */
package lib.commons.media;

import com.zaltaza.library.android.commons.mediastore.MediaType;

/**
 * A media-store entry to insert: its type, display name (without extension) and whether it stays
 * pending, hidden from other apps, until it is completed.
 */
public class MediaEntry {

    public final MediaType type;
    public final String displayName;
    public final boolean pending;

    /**
     * The public constructor takes the builder as it is, so calling it directly skips the null
     * check that build performs.
     */
    public MediaEntry(Builder builder) {
        this.type = builder.type;
        this.displayName = builder.displayName;
        this.pending = builder.pending;
    }

    @Override
    public String toString() {
        return "MediaEntry{type=" + type + ", displayName=" + displayName + ", pending=" + pending + '}';
    }

    /** Collects an entry; build() needs the type and the name. */
    public static class Builder {
        public MediaType type;
        public String displayName;
        /**
         * Left unset, pending is false, which is why build checks only the type and the name.
         */
        public boolean pending;

        public MediaEntry build() {
            if (type == null || displayName == null) {
                throw new IllegalStateException("type and displayName must be set");
            }
            return new MediaEntry(this);
        }
    }
}
