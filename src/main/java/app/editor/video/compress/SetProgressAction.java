/*
 * Delivers a progress value unchanged to the view's onProgressChanged, which CompressVideoView
 * inherits from CompressProgressListener.
 */
package app.editor.video.compress;

import lib.core.base.mvp.Action;

public class SetProgressAction implements Action {
  public final float progress;

  public SetProgressAction(float progress) {
    super();
    this.progress = progress;
  }

  @Override
  public void apply(Object view) {
    ((CompressVideoView) view).onProgressChanged(progress);
  }
}
