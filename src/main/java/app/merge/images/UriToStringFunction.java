/*
 * Turns a Uri into its string form through toString, for mapping Uri streams to strings.
 */
package app.merge.images;

import android.net.Uri;

import java.util.function.Function;

public final class UriToStringFunction implements Function<Uri, String> {

    public static final UriToStringFunction INSTANCE = new UriToStringFunction();

    @Override
    public final String apply(Uri uri) {
        return uri.toString();
    }
}
