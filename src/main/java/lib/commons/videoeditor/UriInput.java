/*
 * Adds nothing to UriSource. RequestBuilder prefers it over a plain source when both are set.
 */
package lib.commons.videoeditor;

import android.net.Uri;

import lib.core.media.UriSource;

/**
 * The video a VideoEditor request reads, given by its content or file uri.
 */
public class UriInput extends UriSource {

    public UriInput(Uri uri) {
        super(uri);
    }
}
