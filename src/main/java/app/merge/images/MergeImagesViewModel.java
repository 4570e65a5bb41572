/*
 * Drives the merge screen by delegating list edits and merge work to the wrapped repository and
 * reporting each outcome as a view action posted on actions. Loading, merging and saving run on
 * Bolts background tasks whose continuations post the action; remove and swap run on the caller's
 * thread and post at once. Every repository-style method here returns null, so callers get results
 * only through the posted actions.
 */
package app.merge.images;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import e.m.a.l.d.a.merge.bitmap.BitmapLayout;
import e.m.a.l.d.a.merge.bitmap.MergedImage;

import java.util.List;

import lib.lifecycle.ILifecycleOwner;
import lib.ui.recycler.Frame;
import lib.ui.viewmodel.ActionViewModel;
import bolts.Task;

public class MergeImagesViewModel extends ActionViewModel implements MergeImagesRepository {

  /**
   * Used to read string resources for error messages.
   */
  @SuppressLint("StaticFieldLeak") public final Context context;
  public final MergeImagesRepository repository;

  public MergeImagesViewModel(Context context, MergeImagesRepository repository) {
    this.context = context;
    this.repository = repository;
  }

  @Override
  public void addLifecycleObserver(ILifecycleOwner lifecycleObserver) {
    repository.addLifecycleObserver(lifecycleObserver);
  }

  @Override
  public void pickImages(final androidx.activity.result.ActivityResultCallback<List<Frame>> setMergableImagesAction) {
    // Picking is started on the repository directly.
  }

  @Override
  public List<Frame> loadImages(final List<String> uriStrings) {
    // ShowImagesResultHandler posts the loaded list, or an empty list when the task yields
    // nothing.
    Task.callInBackground(new LoadImagesCallable(this, uriStrings)).continueWith(new ShowImagesResultHandler(this));
    return null;
  }

  @Override
  public List<Frame> removeImage(final int position) {
    // The repository edits its list first, then the whole updated list is posted.
    final ShowImagesAction action = new ShowImagesAction(repository.removeImage(position));
    actions.post(action);
    return null;
  }

  @Override
  public ItemRangeChange swapImages(final int fromPosition, final int toPosition) {
    final SetRangeChangedAction action = new SetRangeChangedAction(repository.swapImages(fromPosition, toPosition));
    actions.post(action);
    return null;
  }

  @Override
  public MergedImage mergeImages(final BitmapLayout orientation) {
    // MergeImagesCallable turns count errors into error actions; MergeFailureHandler posts
    // whichever action comes back.
    Task.callInBackground(new MergeImagesCallable(this, orientation)).continueWith(new MergeFailureHandler(this));
    return null;
  }

  @Override
  public Uri saveMergedImage(final MergedImage mergeResult) {
    // MergeResultObserver posts the saved Uri or a failure action.
    Task.callInBackground(new SaveMergedImageCallable(this, mergeResult)).continueWith(new MergeResultObserver(this));
    return null;
  }
}
