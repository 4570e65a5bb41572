package app.media.editor.image.actions;

import android.graphics.Bitmap;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

public class PhotoRenderer {

  /**
   * One shared options object: JPEG at quality 100, the highest value Bitmap.compress accepts.
   */
  public static final SaveSettings SAVE_OPTIONS;

  static {
    SaveSettings.Builder saveSettings = new SaveSettings.Builder();
    saveSettings.setClearViewsEnabled(true);
    saveSettings.setTransparencyEnabled(true);
    saveSettings.setCompressFormat(Bitmap.CompressFormat.JPEG);
    saveSettings.setCompressQuality(100);
    SAVE_OPTIONS = saveSettings.build();
  }

  public final PhotoEditor photoEditor;

  public PhotoRenderer(PhotoEditor photoEditor) {
    this.photoEditor = photoEditor;
  }

  public void render(OnSaveBitmap callback) {
    // Forwards the rendered bitmap to the caller's callback unchanged.
    OnSaveBitmap bitmapListener = new OnSaveBitmap() {
      @Override
      public void onBitmapReady(Bitmap bitmap) {
        callback.onBitmapReady(bitmap);
      }
    };
    // The editor captures through the filter surface when it is shown, otherwise directly.
    photoEditor.saveAsBitmap(SAVE_OPTIONS, bitmapListener);
  }

}
