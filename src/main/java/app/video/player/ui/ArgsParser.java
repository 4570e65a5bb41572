/*
 * Turns a navigation argument bundle into VideoPlayerActivityArgs. It needs a non-null string
 * under "video_uri" and throws IllegalArgumentException otherwise.
 */
package app.video.player.ui;

import android.os.Bundle;

import java.util.function.Function;

public final class ArgsParser implements Function<Bundle, VideoPlayerActivityArgs> {
    public static final ArgsParser INSTANCE = new ArgsParser();
    @Override
    public VideoPlayerActivityArgs apply(Bundle args) {
        VideoPlayerActivityArgs playerArgs = new VideoPlayerActivityArgs();
        // The class loader is set before any read, so the bundle unparcels its contents with the
        // app's classes.
        args.setClassLoader(VideoPlayerActivityArgs.class.getClassLoader());
        // A missing key and a key mapped to null are rejected separately, each with its own
        // message.
        if (!args.containsKey("video_uri")) {
            throw new IllegalArgumentException("Required argument \"video_uri\" is missing and does not have an android:defaultValue");
        }
        String videoUri = args.getString("video_uri");
        if (videoUri == null) {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        playerArgs.args.put("video_uri", videoUri);
        return playerArgs;
    }
}
