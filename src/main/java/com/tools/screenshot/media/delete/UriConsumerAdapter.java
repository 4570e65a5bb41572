/*
 * Turns a per-uri Consumer into a list Consumer by calling it once per element, in order. An empty
 * list makes no calls, and a duplicate uri is handled once per occurrence.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.List;
import java.util.function.Consumer;

/**
 * Runs a single-uri action on each uri of a list.
 */
public final class UriConsumerAdapter implements Consumer<List<Uri>> {

    public final Consumer<Uri> action;

    public UriConsumerAdapter(Consumer<Uri> action) {
        this.action = action;
    }

    @Override
    public void accept(List<Uri> uris) {
        for (Uri uri : uris) {
            action.accept(uri);
        }
    }
}
