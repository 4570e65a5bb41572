/*
 * Marks the user-chosen quality: its percent is fixed at 0 with analytics value "custom", and it
 * holds the allowed percent range instead.
 */
package app.editor.video.compress;

import com.google.common.collect.Range;

public class CustomTargetVideoQuality extends VideoQuality {
  public final Range<Integer> percentRange;

  public CustomTargetVideoQuality(String label, Range<Integer> percentRange) {
    super(label, 0, "custom");
    this.percentRange = percentRange;
  }

  @Override
  public Range<Integer> getPercentRange() {
    return percentRange;
  }

  @Override
  public boolean isCustom() {
    // QualityItemClickListener branches on this to show the slider, bounded by getPercentRange.
    return true;
  }

  @Override
  public String toString() {
    return "CustomTargetVideoQuality{" +
        "percentRange=" + percentRange +
        '}';
  }
}
