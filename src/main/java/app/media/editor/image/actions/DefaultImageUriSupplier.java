package app.media.editor.image.actions;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.util.function.Supplier;

/**
 * The image the editor was opened with, shown while nothing has been cropped.
 */
public final class DefaultImageUriSupplier implements Supplier<Uri> {

  public final EditImageActivity activity;

  public DefaultImageUriSupplier(EditImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public Uri get() {
    return activity.editImageParams.imageUri;
  }
}
