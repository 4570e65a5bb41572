/*
 * Builds the video editor's argument bundle from a video uri and turns any failure into an empty
 * Optional.
 */
package app.editor.video.args;

import android.net.Uri;
import android.os.Bundle;

import java.util.Optional;
import java.util.function.Function;

import timber.log.Timber;

/**
 * Turns the uri of a video into the arguments of the video editor (the uri under "video_uri");
 * empty when they cannot be built.
 */
public final class EditVideoIntentParser implements Function<Uri, Optional<Bundle>> {

    public static final EditVideoIntentParser INSTANCE = new EditVideoIntentParser();

    @Override
    public Optional<Bundle> apply(Uri uri) {
        try {
            // The uri goes to both the constructor and apply. The cast throws ClassCastException
            // if the result is not a Bundle, and the catch below handles that too.
            return Optional.of((Bundle) new VideoUriBundleFunction(uri).apply(uri));
        } catch (RuntimeException e) {
            // Logged with the uri and swallowed, so callers only see an empty Optional; Errors are
            // not caught here.
            Timber.w(e, "No editor arguments for uri=%s", uri);
            return Optional.empty();
        }
    }
}
