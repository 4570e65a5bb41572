/*
 * Wraps each emoji string in a TextModel; TO_MEDIA_MODEL can be shared because the mapper keeps no
 * state.
 */
package app.media.editor.image.actions;

import java.util.function.Function;

/**
 * Turns an emoji string into the item the sticker grid shows.
 */
public final class EmojiMapper implements Function<String, TextModel> {

  public static final EmojiMapper TO_MEDIA_MODEL = new EmojiMapper();

  @Override
  public TextModel apply(String emoji) {
    return new TextModel(emoji);
  }
}
