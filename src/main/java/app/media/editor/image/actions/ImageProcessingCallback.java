package app.media.editor.image.actions;

/**
 * Processes the editor's image and reports the outcome through the given ResultCallback.
 */
public interface ImageProcessingCallback {

  void processImage(h.a.a.p photoEditor, ResultCallback callback);

}
