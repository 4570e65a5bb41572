/*
 * Turns a uri into a chooser intent. getMimeType picks the type, and createIntent wraps an
 * ACTION_SEND that carries the uri as its stream.
 */
package lib.android.commons.share;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Shares one content uri through the system chooser, typed by the uri's file extension
 * (any type when it has none).
 */
public class UriShare implements ShareIntentProvider<Object> {

    public final Uri uri;

    public UriShare(Uri uri) {
        this.uri = uri;
    }

    public static ShareIntentProvider<Object> of(Uri uri) {
        return new UriShare(uri);
    }

    public String getMimeType() {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }

    @Override
    public Intent createIntent() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(getMimeType())
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser's title to the system.
        return Intent.createChooser(send, null);
    }
}
