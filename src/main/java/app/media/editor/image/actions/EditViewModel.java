/*
 * Adds an image processor and the shared text style to the presenter. saveImage registers the view
 * for events before processing starts, and SaveCallback then turns the resulting uri into a
 * success or a failure event.
 */
package app.media.editor.image.actions;

import android.content.Context;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * View model of the editor screen: saves the edited photo through its image processor and posts
 * the outcome (share screen or error toast) to the screen.
 */
public class EditViewModel extends MediaEditorPresenter {

  public final ImageProcessingCallback imageProcessor;
  /** The text style last confirmed in the text dialog. */
  public final TextStyleState textStyle = new TextStyleState();

  public EditViewModel(Context context, ImageProcessingCallback imageProcessor) {
    super(context);
    this.imageProcessor = imageProcessor;
  }

  /**
   * Renders the photo with its edits and saves it as a new image.
   */
  public void saveImage(PhotoEditor photoEditor, Object view) {
    // Registering first ensures that the outcome SaveCallback posts has this view to reach.
    events.register(view);
    imageProcessor.processImage(photoEditor, new SaveCallback(this));
  }
}
