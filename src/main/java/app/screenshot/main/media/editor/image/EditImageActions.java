/*
 * Provides a shared function that turns an image uri into an ACTION_EDIT intent, wrapped in an
 * Optional. A null uri gives an empty result instead of an intent.
 */
package app.screenshot.main.media.editor.image;

import android.content.Intent;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

/**
 * Intents that open an image in the image editor.
 */
public final class EditImageActions {

    /**
     * An edit intent for the image uri; empty for a null uri.
     */
    public static final Function<Uri, Optional<Intent>> uriToIntent = new UriToIntent();

    /**
     * The private constructor keeps the class from being created; it only holds the shared
     * function.
     */
    private EditImageActions() {
    }

    /** Builds the edit intent carrying the uri as data and as the "image_uri" argument. */
    static final class UriToIntent implements Function<Uri, Optional<Intent>> {
        /**
         * Stateless, so the one instance in uriToIntent can be shared.
         */
        @Override
        public Optional<Intent> apply(Uri uri) {
            if (uri == null) {
                return Optional.empty();
            }
            return Optional.of(new Intent(Intent.ACTION_EDIT)
                    .setDataAndType(uri, "image/*")
                    .putExtra("image_uri", uri.toString())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }
}
