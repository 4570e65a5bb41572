/*
 * Converts the captured uri into an argument bundle that holds its string form under "video_uri",
 * the key ArgsParser reads back.
 */
package app.video.player.ui;

import android.net.Uri;
import android.os.Bundle;

import java.util.function.Function;

import java.util.HashMap;

/**
 * Builds the VideoPlayerActivity arguments bundle from the captured video uri.
 */
public final class VideoUriToBundle implements Function<Uri, Bundle> {
    public final Uri uri;

    public VideoUriToBundle(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Bundle apply(Uri playerParams) {
        // The parameter is ignored, and only the uri from the constructor is read.
        String videoUri = uri.toString();
        HashMap<String, Object> arguments = new HashMap<>();
        if (videoUri == null) {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("video_uri", videoUri);
        // The entries are copied through a second map before the bundle is filled.
        HashMap<String, Object> builtArguments = new HashMap<>();
        builtArguments.putAll(arguments);
        Bundle bundle = new Bundle();
        // This check passes whenever this point is reached, since the put above either ran or
        // threw.
        if (builtArguments.containsKey("video_uri")) {
            bundle.putString("video_uri", (String) builtArguments.get("video_uri"));
        }
        return bundle;
    }
}
