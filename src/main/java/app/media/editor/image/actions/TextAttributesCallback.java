/*
 * Holds the TextStyleState and the fragment that EditTool.TEXT passes in. The state is the view
 * model's shared object, and the next text dialog starts from its attributes.
 */
package app.media.editor.image.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;

/**
 * Listener of the text dialog opened from the editor: the confirm handler stores the confirmed
 * attributes in state and adds the text to the fragment's photo editor.
 */
public class TextAttributesCallback implements TextAttributesDialog.TextAttributesListener {

  public final TextStyleState state;
  public final EditImageFragment fragment;

  public TextAttributesCallback(TextStyleState state, EditImageFragment fragment) {
    this.state = state;
    this.fragment = fragment;
  }
}
