/*
 * Saves the editor's current image. PhotoRenderer renders it, SaveBitmapTask stores the bitmap on
 * a background thread, and SaveResultHandler posts success or failure for the callback.
 */
package app.media.editor.image.actions;

import android.graphics.Bitmap;

import app.image.save.BitmapSaver;
import bolts.Task;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public class ImageSaver
    implements ImageProcessingCallback {

  public final BitmapSaver bitmapProcessor;

  public ImageSaver(BitmapSaver bitmapProcessor) {
    this.bitmapProcessor = bitmapProcessor;
  }

  @Override
  public void processImage(PhotoEditor photoEditor, ResultCallback callback) {
    // saveAsBitmap has no failure callback in PhotoEditor 3.x, so only a ready bitmap is reported.
    new PhotoRenderer(photoEditor).render(new OnSaveBitmap() {
      @Override
      public void onBitmapReady(Bitmap bitmap) {
        // Storing runs off the render callback's thread, and the continuation receives the task
        // whether it succeeded or failed.
        Task.callInBackground(new SaveBitmapTask(ImageSaver.this, bitmap))
            .continueWith(new SaveResultHandler(callback));
      }
    });
  }
}
