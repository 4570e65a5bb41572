package app.editor.video.compress;

import lib.core.base.mvp.Action;

/**
 * Back before compressing started: tells the view to leave the screen. The view must be a
 * CompressVideoView.
 */
public class ShowProgressAction implements Action {
  @Override
  public void apply(Object view) {
    ((CompressVideoView) view).showCompressing();
  }
}
