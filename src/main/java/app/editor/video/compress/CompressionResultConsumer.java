/*
 * Continuation for the compression task that reports its outcome to the loader's views.
 */
package app.editor.video.compress;

import bolts.Continuation;
import bolts.Task;

/**
 * Hands the compressed video to the views and shows success, or shows the error and lets the user
 * start again.
 */
public final class CompressionResultConsumer implements Continuation {
  public final CompressVideoViewModel loader;

  public CompressionResultConsumer(CompressVideoViewModel compressVideoViewModel) {
    super();
    loader = compressVideoViewModel;
  }

  @Override
  public final Object then(Task task) {
    if (task.isFaulted() || task.getResult() == null) {
      timber.log.Timber.e(task.getError(), "video compression failed");
      loader.compressionStarted.set(false);
      loader.views.dispatch(new ShowErrorAction());
      return null;
    }
    // The result itself is dispatched first, so the views hold the compressed video before the
    // success action runs; returning it passes it on to any further continuation.
    loader.views.dispatch(task.getResult());
    loader.views.dispatch(new ShowResultAction());
    return task.getResult();
  }
}
