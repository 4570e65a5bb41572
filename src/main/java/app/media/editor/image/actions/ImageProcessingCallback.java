/*
 * Contract for processing a PhotoEditor's image and reporting through a ResultCallback.
 */
package app.media.editor.image.actions;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public interface ImageProcessingCallback {

  void processImage(PhotoEditor photoEditor, ResultCallback callback);

}
