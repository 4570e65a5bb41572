/*
 * Pairs a saved item's uri with the display name it was given.
 */
package toolkit.ui.media;

import android.net.Uri;

/**
 * A media file the app saved: its media store uri and its display name.
 */
public class SavedMedia {

    public final Uri uri;
    public final String displayName;

    public SavedMedia(Uri uri, String displayName) {
        this.uri = uri;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Lists both fields.
        return "SavedMedia{uri=" + uri + ", displayName=" + displayName + '}';
    }
}
