/*
 * Holds the fragment's arguments in an untyped map and reads the media uris array back out under
 * the media_uris key.
 */
package com.tools.screenshot.media.delete;

import java.util.HashMap;

/**
 * Navigation arguments of DeleteMediaFragment: the "media_uris" string array, in the style of
 * the other *Args classes. DeleteMediaFragment fills the map from its argument bundle.
 */
public class DeleteMediaFragmentArgs {

    public final HashMap arguments = new HashMap();

    public String[] getMediaUris() {
        // Null when the key was never put; a value of another type fails the cast.
        return (String[]) arguments.get("media_uris");
    }
}
