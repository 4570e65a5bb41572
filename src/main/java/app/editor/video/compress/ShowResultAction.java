/*
 * Tells the view that compression succeeded by calling showSuccess.
 */
package app.editor.video.compress;

import lib.core.base.mvp.Action;

public class ShowResultAction implements Action {
  @Override
  public void apply(Object view) {
    ((CompressVideoView) view).showSuccess();
  }
}
