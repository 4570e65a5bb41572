/*
 * Stateless raw Function, so one shared INSTANCE serves every caller; passing anything but a
 * TargetVideoResolution throws ClassCastException.
 */
package app.editor.video.compress;

import java.util.function.Function;

/**
 * Maps a resolution option to its label for the drop-down.
 */
public final class ResolutionLabelFunction implements Function {

  public static final ResolutionLabelFunction INSTANCE = new ResolutionLabelFunction();

  @Override
  public final Object apply(Object t) {
    return ((TargetVideoResolution) t).label;
  }
}
