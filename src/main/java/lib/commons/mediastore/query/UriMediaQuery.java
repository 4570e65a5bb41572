/*
 * Adds no behaviour to MediaUriQuery; it forwards the Selection, the uri, the media type and the
 * pending-rows flag unchanged to the parent.
 */
package lib.commons.mediastore.query;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import lib.media.query.MediaUriQuery;

/**
 * Queries one MediaStore uri of a known media type with a Selection.
 */
public class UriMediaQuery extends MediaUriQuery {

    public UriMediaQuery(Selection selection, Uri mediaUri, MediaType mediaType, boolean includePending) {
        super(selection, mediaUri, mediaType, includePending);
    }
}
