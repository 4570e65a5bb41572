/*
 * A shared, stateless Function that turns uri strings back into Uri objects with Uri.parse.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.function.Function;

/**
 * Parses a uri string back into a Uri.
 */
public final class StringToUriFunction implements Function<String, Uri> {

    public static final StringToUriFunction INSTANCE = new StringToUriFunction();

    @Override
    public Uri apply(String uri) {
        return Uri.parse(uri);
    }
}
