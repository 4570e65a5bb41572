/*
 * Tells the view to show its error state by calling showError.
 */
package app.editor.video.compress;

import lib.core.base.mvp.Action;

public class ShowErrorAction implements Action {
  @Override
  public void apply(Object view) {
    ((CompressVideoView) view).showError();
  }
}
