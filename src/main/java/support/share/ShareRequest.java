/*
 * Carries one share's uri, MIME type and chooser title, with a callback that is set afterwards.
 */
package support.share;

import android.net.Uri;

/**
 * One media item to share: its URI, its MIME type and an optional chooser title, plus the
 * callback told when the share sheet returns.
 */
public class ShareRequest {

    public final Uri uri;
    public final String mimeType;
    public final CharSequence title;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public ShareCallback callback;

    public ShareRequest(Uri uri, String mimeType, CharSequence title) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.title = title;
    }
}
