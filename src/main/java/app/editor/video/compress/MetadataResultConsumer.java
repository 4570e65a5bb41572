/*
 * Continuation for the metadata-loading task: a fault or a null result is logged and the views get
 * an error; otherwise the result is cast to LoadResult.
 */
package app.editor.video.compress;

import bolts.Continuation;
import bolts.Task;

/**
 * Keeps the loaded metadata on the loader and hands it to the views, or tells them it failed.
 */
public final class MetadataResultConsumer implements Continuation {
  public final CompressVideoViewModel loader;

  public MetadataResultConsumer(CompressVideoViewModel compressVideoViewModel) {
    super();
    loader = compressVideoViewModel;
  }

  @Override
  public final Object then(Task task) {
    if (task.isFaulted() || task.getResult() == null) {
      timber.log.Timber.e(task.getError(), "loading video metadata failed");
      loader.views.dispatch(new ShowErrorAction());
      return null;
    }
    LoadResult result = (LoadResult) task.getResult();
    // Stored before the views hear of it, so the loader already holds the result when they react.
    loader.loadResult = result;
    loader.views.dispatch(new SetMetadataAction(result));
    return result;
  }
}
