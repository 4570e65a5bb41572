package app.editor.video.compress;

/**
 * A view told when a compression has started.
 */
public interface CompressView {
  void onCompressionStarted();
}
