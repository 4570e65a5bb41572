package app.media.editor.image.actions;

import android.net.Uri;

public final class SaveResultHandler
    implements d.d_2 {

  public final ResultCallback callback;

  public SaveResultHandler(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final Object a(d.h_2 task) {
    // A non-null result is the saved image URI and means success; a null result posts the failure
    // event.
    if (task.f() != null) {
      Uri imageUri = (Uri) task.f();

      ((MediaEditorPresenter.SaveCallback) callback).state.events.i(new SaveSucceeded(imageUri));

    } else {
      task.e();

      ((MediaEditorPresenter.SaveCallback) callback).state.events.i(new SaveFailedHandler());
    }
    return null;
  }
}
