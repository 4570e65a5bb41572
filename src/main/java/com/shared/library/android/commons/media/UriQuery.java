/*
 * Builds a MediaStore query for a single content uri, choosing between video and image by the
 * uri's path.
 */
package com.shared.library.android.commons.media;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import lib.media.query.MediaUriQuery;
import lib.media.query.QuerySelection;

/**
 * Reads the one MediaStore row behind a content uri; the media type comes from the uri's path.
 */
public class UriQuery extends MediaUriQuery {

    public UriQuery(Uri uri) {
        super(QuerySelection.DEFAULT, uri, typeOf(uri), false);
    }

    public static MediaType typeOf(Uri uri) {
        String path = uri.getPath();
        // A path containing "/video/" selects VIDEO; any other path, or a uri with no path,
        // selects IMAGE. For example, ".../external/video/media/42" gives VIDEO.
        return path != null && path.contains("/video/") ? MediaType.VIDEO : MediaType.IMAGE;
    }
}
