/*
 * One-time action that hands the loaded LoadResult, metadata plus drop-down options, to the view's
 * showVideoInfo.
 */
package app.editor.video.compress;

import lib.core.base.mvp.SingleAction;

public class SetMetadataAction implements SingleAction {
  public final LoadResult metadata;

  public SetMetadataAction(LoadResult loadResult) {
    super();
    this.metadata = loadResult;
  }

  @Override
  public void update(Object view) {
    ((CompressVideoView) view).showVideoInfo(metadata);
  }
}
