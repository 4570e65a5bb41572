package app.media.query;

/**
 * A source of the media items that a slider shows; BaseMediaQuery is the one that queries them.
 */
public interface MediaItemSource {
}
