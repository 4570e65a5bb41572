package app.editor.video.compress;

import lib.core.base.mvp.Action;

/**
 * Tells the view to show progress. The view must be a CompressVideoView.
 */
public class ShowProgressAction implements Action {
  @Override
  public void apply(Object view) {
    ((CompressVideoView) view).showProgress();
  }
}
