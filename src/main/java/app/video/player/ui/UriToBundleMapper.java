/*
 * Maps a uri that may be null to the player's argument bundle, and returns an empty Optional for
 * null instead of throwing.
 */
package app.video.player.ui;

import android.net.Uri;
import android.os.Bundle;

import java.util.Optional;
import java.util.function.Function;

public final class UriToBundleMapper implements Function<Uri, Optional<Bundle>> {
    public static final UriToBundleMapper INSTANCE = new UriToBundleMapper();
    @Override
    public Optional<Bundle> apply(Uri uri) {
        // VideoUriToBundle both captures the uri and receives it, and it reads only the captured
        // one.
        return Optional.ofNullable(uri)
                .map(new VideoUriToBundle(uri));
    }
}
