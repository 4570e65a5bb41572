/*
 * A value object for one quality option; MetadataVideoCompressor reads percent, or the middle of
 * getPercentRange when isCustom is true.
 */
package app.editor.video.compress;

import com.google.common.collect.Range;

/**
 * One output quality choice: the percent of the source bit rate to keep. label is shown to the user
 * and analyticsValue is sent with the compression event.
 */
public class VideoQuality {
  public final String label;

  public final int percent;

  public final String analyticsValue;

  public VideoQuality(String label, int percent, String analyticsValue) {
    this.label = label;
    this.percent = percent;
    this.analyticsValue = analyticsValue;
  }

  /** Whether the user picks the percent on a slider; fixed qualities answer false. */
  public boolean isCustom() {
    return false;
  }

  /** The percents this quality allows; a fixed quality allows only its own. */
  public Range<Integer> getPercentRange() {
    // A fixed quality of 60 gives the range [60..60], whose middle is 60 again.
    return Range.singleton(percent);
  }

  @Override
  public String toString() {
    // Prints all three fields, e.g. VideoQuality{label='High', percent=80, analyticsValue='high'}.
    return "VideoQuality{" +
        "label='" + label + '\'' +
        ", percent=" + percent +
        ", analyticsValue='" + analyticsValue + '\'' +
        '}';
  }
}
