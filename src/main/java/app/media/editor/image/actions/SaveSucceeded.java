/*
 * Carries the saved image's uri; when the event is applied, all work is handed to a
 * ShareImageResult built from that uri, with the same view as its callback.
 */
package app.media.editor.image.actions;

import android.net.Uri;

import lib.android.commons.kit.core.mvvm.ViewEvent;

/**
 * Outcome of a save that wrote the image: the screen restores its save item and opens the share
 * screen for the new image.
 */
public class SaveSucceeded implements ViewEvent {

  public final Uri imageUri;

  public SaveSucceeded(Uri imageUri) {
    this.imageUri = imageUri;
  }

  @Override
  public void resetSaveButton(Object callback) {
    new ShareImageResult(imageUri).resetSaveButton(callback);
  }
}
