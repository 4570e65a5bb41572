/*
 * Carries the item range changed by a swap to the view's showRangeChanged; perform expects a
 * MergeImagesView.
 */
package app.merge.images;

import lib.ui.viewmodel.ViewAction;

public class SetRangeChangedAction implements ViewAction {

  public final ItemRangeChange range;

  public SetRangeChangedAction(ItemRangeChange range) {
    this.range = range;
  }

  @Override
  public void perform(Object view) {
    ((MergeImagesView) view).showRangeChanged(range);
  }
}
