/*
 * Ties one save to its presenter and image file. onSaved appends the written uri to the
 * presenter's loadedUris, which is a copy-on-write list.
 */
package app.media.editor.image.actions;

import android.net.Uri;

import lib.android.commons.kit.core.media.ImageFile;

/**
 * One save of the editor: records the uri the image file was written to in the presenter.
 */
public class SaveSession {

  public final MediaEditorPresenter presenter;
  public final ImageFile imageFile;

  public SaveSession(MediaEditorPresenter presenter, ImageFile imageFile) {
    this.presenter = presenter;
    this.imageFile = imageFile;
  }

  public void onSaved(Uri uri) {
    presenter.loadedUris.add(uri);
  }
}
