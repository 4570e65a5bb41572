/*
 * Immutable holder of a single text string; EmojiMapper builds one for each emoji.
 */
package app.media.editor.image.actions;

/**
 * A list item that shows one text (an emoji of the sticker grid).
 */
public class TextModel {

  public final String text;

  public TextModel(String text) {
    this.text = text;
  }
}
