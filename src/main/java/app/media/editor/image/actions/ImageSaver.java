package app.media.editor.image.actions;

import android.graphics.Bitmap;

import app.image.save.BitmapSaver;

/**
 * Renders the edited photo to a bitmap, hands it to SaveBitmapTask, and reports the result through
 * the callback.
 */
public class ImageSaver
    implements ImageProcessingCallback {

  public final BitmapSaver bitmapProcessor;

  public ImageSaver(BitmapSaver bitmapProcessor) {
    this.bitmapProcessor = bitmapProcessor;
  }

  @Override
  public void processImage(h.a.a.p photoEditor, ResultCallback callback) {
    new PhotoRenderer(photoEditor).render(new h.a.a.l_2() {
      @Override
      public void a(Bitmap bitmap) {
        d.h_2.c(new SaveBitmapTask(ImageSaver.this, bitmap))
            .d(new SaveResultHandler(callback));
      }

      // A render failure posts SaveFailedHandler straight away, and no save task runs. The
      // callback must be a MediaEditorPresenter.SaveCallback.
      @Override
      public void b(Exception exception) {
        ((MediaEditorPresenter.SaveCallback) callback).state.events.i(new SaveFailedHandler());
      }
    });
  }
}
