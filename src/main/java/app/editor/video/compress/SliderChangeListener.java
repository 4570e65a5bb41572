/*
 * Keeps the selected-quality text in step with the custom quality slider as the user drags it.
 */
package app.editor.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class SliderChangeListener implements com.google.android.material.slider.Slider.OnChangeListener {
  public final CompressVideoFragmentPresenter presenter;

  public SliderChangeListener(CompressVideoFragmentPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void onValueChange(com.google.android.material.slider.Slider obj, float value, boolean fromUser) {
    // Only changes made by the user update the label
    if (fromUser) {
      presenter.binding.selectedQuality.setText(presenter.formatPercent(value));
    }
  }
}
