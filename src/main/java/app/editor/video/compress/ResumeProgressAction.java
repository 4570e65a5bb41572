/*
 * Unlike CompressionStartedAction, it calls showCompressionProgress directly and skips
 * onCompressionStarted; the view must be a CompressView.
 */
package app.editor.video.compress;

import app.common.mvp.ViewAction;

/**
 * Shows the progress of a compression that is already running, e.g. when the screen comes back.
 */
public class ResumeProgressAction implements ViewAction {
  @Override
  public void applyTo(Object view) {
    ((CompressView) view).showCompressionProgress();
  }
}
