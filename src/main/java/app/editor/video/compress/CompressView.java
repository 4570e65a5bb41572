/*
 * Shows the progress of a compression; being told that a compression started shows that progress
 * by default.
 */
package app.editor.video.compress;

/**
 * A view told when a compression has started: it shows the compression's progress.
 */
public interface CompressView {
  void showCompressionProgress();

  default void onCompressionStarted() {
    showCompressionProgress();
  }
}
