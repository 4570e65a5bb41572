/*
 * Points run() at a uri the caller gives instead of the standard collection; getMediaTypes returns
 * only the one type, so run() makes exactly one query.
 */
package lib.media.query;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Collections;
import java.util.List;

/**
 * Queries one MediaStore uri (a collection or a single item) of a known media type with a
 * selection; pending rows are included when asked (Android Q and up).
 */
public class MediaUriQuery extends MediaQuery {

    public final Uri mediaUri;
    public final MediaType mediaType;
    public final boolean includePending;

    public MediaUriQuery(QuerySelection selection, Uri mediaUri, MediaType mediaType, boolean includePending) {
        super(selection);
        this.mediaUri = mediaUri;
        this.mediaType = mediaType;
        this.includePending = includePending;
    }

    @Override
    public List<MediaType> getMediaTypes() {
        return Collections.singletonList(mediaType);
    }

    @Override
    public Uri getContentUri(MediaType mediaType) {
        // The type argument is ignored: every query goes to mediaUri, with the pending flag added
        // only when includePending is set and the device runs Android Q or later.
        return includePending(mediaUri, includePending);
    }
}
