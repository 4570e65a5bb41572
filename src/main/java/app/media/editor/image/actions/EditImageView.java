package app.media.editor.image.actions;

import android.net.Uri;

/**
 * The editor screen as its tools see it.
 */
public interface EditImageView {

  /**
   * Opens the crop screen on the image.
   */
  void navigateToCrop(Uri imageUri);
}
