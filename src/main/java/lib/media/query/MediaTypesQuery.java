/*
 * Fixes the media types for one MediaQuery: the constructor copies the set, sorts it and keeps it
 * read-only, so later changes to the caller's set do not affect the query.
 */
package lib.media.query;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Queries the images and/or videos collections of MediaStore with one selection.
 */
public class MediaTypesQuery extends MediaQuery {

    public final List<MediaType> mediaTypes;

    public MediaTypesQuery(QuerySelection selection, Set<MediaType> mediaTypes) {
        super(selection);
        List<MediaType> types = new ArrayList<>(mediaTypes);
        // Enum order, so images come before videos whatever the set's order.
        Collections.sort(types);
        this.mediaTypes = Collections.unmodifiableList(types);
    }

    @Override
    public List<MediaType> getMediaTypes() {
        return mediaTypes;
    }
}
