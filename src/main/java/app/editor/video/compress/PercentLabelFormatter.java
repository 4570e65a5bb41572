/*
 * Formats slider values through the presenter's formatPercent, the same call the quality listeners
 * use for the selected-quality text, so both show percentages the same way.
 */
package app.editor.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class PercentLabelFormatter implements com.google.android.material.slider.LabelFormatter {
  public final CompressVideoFragmentPresenter presenter;

  public PercentLabelFormatter(CompressVideoFragmentPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final String getFormattedValue(float f) {
    return presenter.formatPercent(f);
  }
}
