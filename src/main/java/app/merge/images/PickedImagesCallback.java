/*
 * Activity result callback that wraps the picked row models in a SetImagesAction and posts it to
 * the view model's actions. Nothing is filtered here, so an empty list is posted as it is.
 */
package app.merge.images;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import lib.ui.recycler.Frame;

/**
 * Sends the models of newly picked images to the view, which appends them to its grid.
 */
public final class PickedImagesCallback implements ActivityResultCallback<List<Frame>> {

  public final MergeImagesViewModel viewModel;

  public PickedImagesCallback(MergeImagesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onActivityResult(List<Frame> images) {
    viewModel.actions.post(new SetImagesAction(images));
  }
}
