/*
 * View action posted after a successful merge, handing the merged image to the view's
 * showMergedImage; perform expects a MergeImagesView.
 */
package app.merge.images;

import e.m.a.l.d.a.merge.bitmap.MergedImage;

import lib.ui.viewmodel.ViewAction;

public class SetMergedImageAction implements
    ViewAction {

  public final MergedImage mergedImage;

  public SetMergedImageAction(MergedImage mergedImage) {
    this.mergedImage = mergedImage;
  }

  @Override
  public void perform(Object view) {
    ((MergeImagesView) view).showMergedImage(mergedImage);
  }
}
