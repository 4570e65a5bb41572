/*
 * View action that passes a list to the view's showUpdatedImages; the view given to perform must
 * be a MergeImagesView.
 */
package app.merge.images;

import java.util.List;

import lib.ui.recycler.Frame;
import lib.ui.viewmodel.ViewAction;

public class SetImagesAction implements ViewAction {

  public final List<Frame> images;

  public SetImagesAction(List<Frame> images) {
    this.images = images;
  }

  @Override
  public void perform(Object view) {
    ((MergeImagesView) view).showUpdatedImages(images);
  }
}
