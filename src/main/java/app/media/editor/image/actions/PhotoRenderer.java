package app.media.editor.image.actions;

import android.graphics.Bitmap;
import android.view.View;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class PhotoRenderer {

  /**
   * One shared options object: JPEG at quality 100, the highest value Bitmap.compress accepts.
   */
  public static final h.a.a.w SAVE_OPTIONS;

  static {
    h.a.a.w.b_2 saveSettings = new h.a.a.w.b_2();
    saveSettings.b = true;
    saveSettings.a = true;
    saveSettings.c = Bitmap.CompressFormat.JPEG;
    saveSettings.d = 100;
    SAVE_OPTIONS = new h.a.a.w(saveSettings, null);
  }

  public final h.a.a.p photoEditor;

  public PhotoRenderer(h.a.a.p photoEditor) {
    this.photoEditor = photoEditor;
  }

  public void render(h.a.a.l_2 callback) {
    // Forwards both the success and the failure outcome to the caller's callback unchanged.
    h.a.a.l_2 bitmapListener = new h.a.a.l_2() {
      @Override
      public void a(Bitmap bitmap) {
        callback.a(bitmap);
      }

      @Override
      public void b(Exception exception) {
        callback.b(exception);
      }
    };
    PhotoEditorView editorView = photoEditor.c;
    h.a.a.q saveTask = new h.a.a.q(photoEditor, SAVE_OPTIONS, bitmapListener);
    // Capture through the GL surface on its next render when it is shown, otherwise directly.
    if (editorView.h_4.getVisibility() == View.VISIBLE) {
      h.a.a.h_2 surface = editorView.h_4;
      // o is set before p and requestRender, so the task is already attached for the frame being
      // requested.
      surface.o = new h.a.a.t(editorView, saveTask);
      surface.p = true;
      surface.requestRender();
    } else {
      saveTask.a(editorView.f.c());
    }
  }

}
