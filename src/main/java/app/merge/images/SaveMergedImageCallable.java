/*
 * Background work that saves the given merged image through the view model's repository and
 * returns the saved file's Uri, which MergeResultObserver then reports.
 */
package app.merge.images;

import android.net.Uri;

import e.m.a.l.d.a.merge.bitmap.MergedImage;

import java.util.concurrent.Callable;

public final class SaveMergedImageCallable implements Callable<Uri> {

  public final MergeImagesViewModel viewModel;
  public final MergedImage mergeResult;

  public SaveMergedImageCallable(MergeImagesViewModel viewModel, MergedImage mergeResult) {
    this.viewModel = viewModel;
    this.mergeResult = mergeResult;
  }

  @Override
  public final Uri call() {
    return viewModel.repository.saveMergedImage(mergeResult);
  }
}
