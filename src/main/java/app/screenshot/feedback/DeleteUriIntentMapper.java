/*
 * Maps an intent to its data uri wrapped in an Optional, so the delete step runs only when a uri
 * is present.
 */
package app.screenshot.feedback;

import android.content.Intent;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

/**
 * The media uri a delete action carries as its data; empty when it has none.
 */
public final class DeleteUriIntentMapper implements Function<Intent, Optional<Uri>> {

    public static final DeleteUriIntentMapper INSTANCE = new DeleteUriIntentMapper();

    @Override
    public Optional<Uri> apply(Intent intent) {
        // ofNullable turns a missing data uri into Optional.empty() rather than a null.
        return Optional.ofNullable(intent.getData());
    }
}
