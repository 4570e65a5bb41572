package app.editor.video.compress;

/**
 * isCustom returns true, so the quality listener reads the slider bounds from getPercentRange
 * rather than from the fixed percent.
 */
public class CustomTargetVideoQuality extends VideoQuality {
  public final e.f.c.b.p<Integer> percentRange;

  public CustomTargetVideoQuality(String label, e.f.c.b.p<Integer> percentRange) {
    super(label, 0, "custom");
    this.percentRange = percentRange;
  }

  @Override
  public e.f.c.b.p<Integer> getPercentRange() {
    return percentRange;
  }

  @Override
  public boolean isCustom() {
    return true;
  }

  @Override
  public String toString() {
    return "CustomTargetVideoQuality{" +
        "percentRange=" + percentRange +
        '}';
  }
}
