/*
 * Wraps one Uri in an immutable single-element list, so a single Uri can be passed where a list of
 * Uris is taken.
 */
package app.merge.images;

import android.net.Uri;

import java.util.function.Function;

import java.util.Collections;
import java.util.List;

public final class UriListFunction implements Function<Uri, List<Uri>> {

    public static final UriListFunction INSTANCE = new UriListFunction();

    @Override
    public final List<Uri> apply(Uri uri) {
        return Collections.singletonList(uri);
    }
}
