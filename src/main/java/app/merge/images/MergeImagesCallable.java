/*
 * Background work that merges the repository's current images in the given layout and turns the
 * outcome into the view action to post: the merged image, or an error naming the image count
 * problem.
 */
package app.merge.images;

import e.m.a.l.d.a.merge.bitmap.BitmapLayout;
import e.m.a.l.d.a.merge.bitmap.MergedImage;
import e.m.a.l.d.a.merge.bitmap.TooFewImagesException;
import e.m.a.l.d.a.merge.bitmap.TooManyImagesException;

import com.tools.screenshot.R;

import java.util.concurrent.Callable;

import lib.ui.viewmodel.ViewAction;

public final class MergeImagesCallable implements Callable<ViewAction> {

  public final MergeImagesViewModel viewModel;
  public final BitmapLayout orientation;

  public MergeImagesCallable(MergeImagesViewModel viewModel, BitmapLayout orientation) {
    this.viewModel = viewModel;
    this.orientation = orientation;
  }

  @Override
  public final ViewAction call() {
    ViewAction nextAction;
    try {
      // Only the two count exceptions are mapped here; any other exception escapes call and
      // reaches the continuation as a failed Bolts task.
      MergedImage mergedImage = viewModel.repository.mergeImages(orientation);
      nextAction = new SetMergedImageAction(mergedImage);
    } catch (TooFewImagesException e) {
      nextAction = new ShowErrorAction(viewModel.context.getString(R.string.select_min_images_for_merge));
    } catch (TooManyImagesException e) {
      nextAction = new ShowErrorAction(viewModel.context.getString(R.string.too_many_mergable_images));
    }
    return nextAction;
  }
}
