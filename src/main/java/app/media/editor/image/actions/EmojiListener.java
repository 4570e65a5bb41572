/*
 * Holds the editor fragment for the emoji dialog that EditTool.EMOTICON opens, giving the listener
 * access to the fragment's photo.
 */
package app.media.editor.image.actions;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

/**
 * Listener of the sticker dialog opened from the editor: the chosen emoji goes onto the
 * fragment's photo.
 */
public class EmojiListener implements EmojiDialog.EmojiSelectListener {

  public final EditImageFragment fragment;

  public EmojiListener(EditImageFragment fragment) {
    this.fragment = fragment;
  }
}
