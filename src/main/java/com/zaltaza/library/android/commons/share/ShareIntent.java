/*
 * Builds an ACTION_SEND intent for a single stream uri and launches it through a chooser from a
 * fragment. The uri is fixed at construction, and forUri is shorthand for the constructor.
 */
package com.zaltaza.library.android.commons.share;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Shares one media uri through the system share sheet.
 */
public class ShareIntent {

    public final Uri uri;

    public ShareIntent(Uri uri) {
        this.uri = uri;
    }

    public static ShareIntent forUri(Uri uri) {
        return new ShareIntent(uri);
    }

    /**
     * Opens the share sheet from the fragment; the type is the one the content resolver gives,
     * or any media type when it gives none.
     */
    public void start(Fragment fragment) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        // getType may return null, for example when the provider reports no type for the uri,
        // which is why a wildcard fallback is used.
        String type = resolver.getType(uri);
        // The read grant lets the receiving app open the uri without holding its own permission on
        // the provider.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(type != null ? type : "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null chooser title leaves the system's default heading in place.
        fragment.startActivity(Intent.createChooser(send, null));
    }
}
