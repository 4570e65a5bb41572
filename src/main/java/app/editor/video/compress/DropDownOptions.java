/*
 * Pairs the two option lists a source offers; both lists are stored as passed, not copied, so
 * later changes to them show here.
 */
package app.editor.video.compress;

import java.util.List;

/**
 * The resolution and quality choices offered for one source, in drop-down order.
 */
public class DropDownOptions {
  public final List<TargetVideoResolution> resolutions;

  public final List<VideoQuality> qualities;

  public DropDownOptions(List<TargetVideoResolution> resolutions, List<VideoQuality> qualities) {
    this.resolutions = resolutions;
    this.qualities = qualities;
  }
}
