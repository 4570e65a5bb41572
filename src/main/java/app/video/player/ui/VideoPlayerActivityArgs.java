/*
 * Holds the player's arguments in a map keyed by "video_uri". Equality, hashing and the string
 * form are all based on that one entry.
 */
package app.video.player.ui;

import java.util.HashMap;

public class VideoPlayerActivityArgs {
    public final HashMap<String, Object> args = new HashMap<>();

    public String getVideoUri() {
        return (String) args.get("video_uri");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The classes must match exactly, not by instanceof, so a subclass instance never equals a
        // base instance.
        if (object == null || VideoPlayerActivityArgs.class != object.getClass()) {
            return false;
        }
        VideoPlayerActivityArgs that = (VideoPlayerActivityArgs) object;
        // Presence is compared apart from the value, so a missing key differs from a key mapped to
        // null.
        if (args.containsKey("video_uri") != that.args.containsKey("video_uri")) {
            return false;
        }
        if (getVideoUri() != null ? !getVideoUri().equals(that.getVideoUri()) : that.getVideoUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the uri feeds the hash. Equal objects have equal uris, so hashCode stays consistent
        // with equals.
        result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoPlayerActivityArgs{"
                + "videoUri="
                + getVideoUri()
                + "}";
    }
}
