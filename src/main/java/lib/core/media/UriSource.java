/*
 * Wraps one Uri as a media source, which is passed to metadata extraction and video editing
 * requests.
 */
package lib.core.media;

import android.net.Uri;

/**
 * A media source read from a content or file URI.
 */
public class UriSource {
    public final Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "UriSource{uri=" + uri + '}';
    }
}
