/*
 * Stateless mapper shared through INSTANCE that returns a VideoQuality's label; any other input
 * type throws ClassCastException.
 */
package app.editor.video.compress;

import java.util.function.Function;

public final class QualityLabelFunction implements Function {
  public static final QualityLabelFunction INSTANCE = new QualityLabelFunction();

  @Override
  public final Object apply(Object t) {
    return ((VideoQuality) t).label;
  }
}
