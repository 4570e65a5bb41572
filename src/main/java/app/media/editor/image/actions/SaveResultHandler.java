/*
 * Turns a finished save task into an event on the save state: SaveSucceeded with the Uri, or
 * SaveFailedEvent.
 */
package app.media.editor.image.actions;

import android.net.Uri;
import bolts.Task;
import bolts.Continuation;

public final class SaveResultHandler
    implements Continuation {

  public final ResultCallback callback;

  public SaveResultHandler(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final Object then(Task task) {
    // A failed task also has a null result, so errors land in the failure branch; callback must be
    // a MediaEditorPresenter.SaveCallback.
    if (task.getResult() != null) {
      Uri imageUri = (Uri) task.getResult();

      ((MediaEditorPresenter.SaveCallback) callback).state.events.post(new SaveSucceeded(imageUri));

    } else {
      task.getError();

      ((MediaEditorPresenter.SaveCallback) callback).state.events.post(new SaveFailedEvent());
    }
    return null;
  }
}
