/*
 * Receives the picker's result, a list of Uris, turns it into image models on a background task,
 * then passes them to PickedImagesContinuation together with the repository and the caller's
 * callback.
 */
package app.merge.images;

import java.util.List;
import bolts.Task;

public final class PickImagesCallback implements androidx.activity.result.ActivityResultCallback {

  public final MergeImagesRepositoryImpl repository;

  public final androidx.activity.result.ActivityResultCallback callback;

  public PickImagesCallback(MergeImagesRepositoryImpl repository, androidx.activity.result.ActivityResultCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public final void onActivityResult(Object result) {
    Task.callInBackground(new LoadMergableImagesCallable((List) result))
        .continueWith(new PickedImagesContinuation(repository, callback));
  }
}
