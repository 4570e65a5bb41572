package app.capture.grid;

/**
 * The presenter side of the captured-media grid that MediaLoaderFactory hands to each MediaLoader.
 */
public class MediaPresenter {
}
