/*
 * One filter option: a preview, the name FilterSelectedConsumer shows as the toolbar title and
 * analytics label, and the PhotoFilter it applies.
 */
package app.media.editor.image.actions;

import lib.android.commons.kit.core.image.preview.EffectPreview;
import ja.burhanrashid52.photoeditor.PhotoFilter;

public class FilterItem {

  public final EffectPreview effect;
  public final String name;
  public final PhotoFilter filter;

  public FilterItem(EffectPreview effect, String name, PhotoFilter filter) {
    this.effect = effect;
    this.name = name;
    this.filter = filter;
  }
}
