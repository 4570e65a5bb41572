package uilib.content;

/**
 * A view that shows content loaded for it (the media slider's pages).
 */
public interface ContentView {
}
