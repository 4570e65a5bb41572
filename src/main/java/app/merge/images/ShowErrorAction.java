/*
 * Passes a ready message string to the view's showError; perform expects a MergeImagesView.
 */
package app.merge.images;

import lib.ui.viewmodel.ViewAction;

public class ShowErrorAction implements ViewAction {

  public final String message;

  public ShowErrorAction(String message) {
    this.message = message;
  }

  @Override
  public void perform(Object view) {
    ((MergeImagesView) view).showError(message);
  }
}
