package app.media.editor.image.actions;

import lib.android.commons.kit.core.image.preview.EffectPreview;

/**
 * Holds one filter together with its display name and its preview effect.
 */
public class FilterItem {

  public final EffectPreview effect;
  public final String name;
  public final h.a.a.u filter;

  public FilterItem(EffectPreview effect, String name, h.a.a.u filter) {
    this.effect = effect;
    this.name = name;
    this.filter = filter;
  }
}
