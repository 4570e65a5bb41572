/*
 * Builds a new ShowErrorAction on every get, reading the saving-image-failed text from the view
 * model's context, so the string is looked up when the failure happens, not when the supplier is
 * made.
 */
package app.merge.images;

import com.tools.screenshot.R;

import java.util.function.Supplier;

import lib.ui.viewmodel.ViewAction;

/**
 * The action shown when the merged image could not be saved: an error message.
 */
public final class SaveFailureActionSupplier implements Supplier<ViewAction> {

  public final MergeImagesViewModel viewModel;

  public SaveFailureActionSupplier(MergeImagesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final ViewAction get() {
    return new ShowErrorAction(viewModel.context.getString(R.string.saving_image_failed));
  }
}
