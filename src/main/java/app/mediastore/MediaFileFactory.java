/*
 * Builds NewMediaFile descriptions stamped with the current wall-clock time;
 * MediaStoreWriter.insert turns the pending flag into IS_PENDING.
 */
package app.mediastore;

import com.zaltaza.library.android.commons.mediastore.MediaType;

/**
 * Describes new media files of the app: indexed under their display name, taken now.
 */
public class MediaFileFactory {

    /**
     * A new file; a pending one stays hidden from other apps (Android Q and up) until it is
     * published once written.
     */
    public NewMediaFile create(boolean pending, String displayName, MediaType type) {
        // System.currentTimeMillis gives the DATE_TAKEN value, in milliseconds since the epoch.
        return new NewMediaFile(displayName, type, System.currentTimeMillis(), pending);
    }

    /**
     * A media file that has no uri yet.
     */
    public static class NewMediaFile extends MediaFile {
        public final boolean pending;

        public NewMediaFile(String key, MediaType type, long timestamp, boolean pending) {
            // The uri stays null here; MediaStoreWriter.insert makes one and returns it.
            super(key, null, type, timestamp);
            this.pending = pending;
        }
    }
}
