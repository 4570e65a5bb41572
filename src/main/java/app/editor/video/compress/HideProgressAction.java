/*
 * Hides the view's progress; a view that does not implement CompressVideoView throws
 * ClassCastException.
 */
package app.editor.video.compress;

import lib.core.base.mvp.Action;

public class HideProgressAction implements Action {
  @Override
  public void apply(Object view) {
    ((CompressVideoView) view).hideProgress();
  }
}
