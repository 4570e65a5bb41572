/*
 * A mutable holder shared through EditViewModel; attributes starts as a new TextAttributes
 * instance.
 */
package app.media.editor.image.actions;

import com.tools.screenshot.media.editor.image.TextAttributes;

/**
 * The text attributes last confirmed in the text dialog, so the next text starts from them.
 */
public class TextStyleState {

  public TextAttributes attributes = new TextAttributes();
}
