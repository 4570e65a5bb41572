/*
 * A shared, stateless identity Function, letting code that maps items to uris also accept lists
 * that already hold uris.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.function.Function;

/**
 * Maps a uri to itself, for lists whose items are already uris.
 */
public final class UriIdentityFunction implements Function<Uri, Uri> {

    public static final UriIdentityFunction INSTANCE = new UriIdentityFunction();

    @Override
    public Uri apply(Uri uri) {
        return uri;
    }
}
