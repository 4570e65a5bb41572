/*
 * Validates the video editor's extras bundle and converts it into an EditVideoActivityArgs,
 * failing on a missing or null video uri.
 */
package app.editor.video.args;

import android.os.Bundle;

import java.util.function.Function;

/**
 * Reads the video editor's arguments from its intent extras; the video's uri under "video_uri"
 * is required.
 */
public final class EditVideoArgsParser implements Function<Bundle, EditVideoActivityArgs> {

    public static final EditVideoArgsParser INSTANCE = new EditVideoArgsParser();

    /**
     * Throws IllegalArgumentException when the uri is missing.
     */
    @Override
    public EditVideoActivityArgs apply(Bundle bundle) {
        // Sets the class loader so that values in the bundle unpack with the app's classes.
        bundle.setClassLoader(EditVideoActivityArgs.class.getClassLoader());
        // Checked apart from the null test, so a missing key and a key holding null give different
        // messages, although both throw.
        if (!bundle.containsKey("video_uri")) {
            throw new IllegalArgumentException("Required argument \"video_uri\" is missing and does not have an android:defaultValue");
        }
        String videoUri = bundle.getString("video_uri");
        if (videoUri == null) {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        EditVideoActivityArgs args = new EditVideoActivityArgs();
        // Only video_uri is copied into the result; any other extras in the bundle are ignored.
        args.arguments.put("video_uri", videoUri);
        return args;
    }
}
