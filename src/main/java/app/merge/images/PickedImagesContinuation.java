/*
 * Bolts continuation run after the picked images load. It reads the task's result, which is null
 * when the task failed. It appends the models to the repository's images list, creating the list
 * on first use, then passes the same list to the callback. It always returns null, so the next
 * task gets no result from it.
 */
package app.merge.images;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.List;

import bolts.Continuation;
import bolts.Task;
import lib.ui.TaskResults;
import lib.ui.recycler.Frame;

/**
 * Adds the models of newly picked images to the repository's working list and hands them to the
 * callback of the pick request. A failed or empty load adds nothing.
 */
public final class PickedImagesContinuation implements Continuation {

  public final MergeImagesRepositoryImpl repository;
  public final ActivityResultCallback callback;

  public PickedImagesContinuation(MergeImagesRepositoryImpl repository, ActivityResultCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public final Object then(Task task) {
    List<Frame> picked = (List<Frame>) TaskResults.getResultOrNull(task);
    if (picked == null || picked.isEmpty()) {
      return null;
    }
    // The list is created lazily, so the first pick works before any images were set.
    if (repository.images == null) {
      repository.images = new ArrayList<>();
    }
    repository.images.addAll(picked);
    // Appending comes first, so the repository already holds the picks when the callback runs.
    callback.onActivityResult(picked);
    return null;
  }
}
