/*
 * Turns any object into a Boolean: null and non-MediaItem objects give false with no cast, and
 * MediaItems give their isExpandable result; INSTANCE is shared because it holds no state.
 */
package app.capture.grid;

import java.util.function.Function;

/**
 * Maps a selected grid item to whether it can go into an image merge (MediaItem.isExpandable:
 * true for images only).
 */
public final class MergeCandidateMapper implements Function<Object, Boolean> {
    public static final MergeCandidateMapper INSTANCE = new MergeCandidateMapper();

    @Override
    public Boolean apply(Object item) {
        return item instanceof MediaItem && ((MediaItem) item).isExpandable();
    }
}
