/*
 * Builds a SaveRequest for a rendered bitmap under a new name, with overwrite allowed, and stores
 * it with the ImageSaver's BitmapSaver; the save result becomes the task result.
 */
package app.media.editor.image.actions;

import android.graphics.Bitmap;

import app.image.save.SaveRequest;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SaveBitmapTask implements Callable {

  public final Bitmap bitmap;
  public final ImageSaver imageSaver;

  public SaveBitmapTask(ImageSaver imageSaver, Bitmap bitmap) {
    this.imageSaver = imageSaver;
    this.bitmap = bitmap;
  }

  @Override
  public final Object call() {
    SaveRequest request = new SaveRequest(null);
    request.bitmap = bitmap;
    request.fileName = e.j.a.MediaUtils.newImageName();
    request.overwrite = true;
    // A null here throws, which faults the task, so SaveResultHandler posts SaveFailedEvent.
    Objects.requireNonNull(request.bitmap);
    Objects.requireNonNull(request.fileName);
    return imageSaver.bitmapProcessor.save(request);
  }
}
