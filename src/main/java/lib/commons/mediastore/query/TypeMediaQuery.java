/*
 * Adds no behaviour to MediaTypesQuery; it forwards the Selection and the set of media types
 * unchanged.
 */
package lib.commons.mediastore.query;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Set;

import lib.media.query.MediaTypesQuery;

/**
 * Queries the collections of the given media types with a Selection.
 */
public class TypeMediaQuery extends MediaTypesQuery {

    public TypeMediaQuery(Selection selection, Set<MediaType> mediaTypes) {
        super(selection, mediaTypes);
    }
}
