package app.editor.video.compress;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.CompressVideoBinding;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

public final class QualityItemClickListener implements AdapterView.OnItemClickListener {
  public final CompressVideoFragmentPresenter presenter;

  public final DropDownOptions options;

  public QualityItemClickListener(CompressVideoFragmentPresenter presenter,
      DropDownOptions options) {
    super();
    this.presenter = presenter;
    this.options = options;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
    c.b0.l_2.a(presenter.binding.container, null);
    VideoQuality quality = options.qualities.get(pos);
    // Custom quality shows the slider and bounds it by the quality's percent range.
    if (quality.isCustom()) {
      presenter.binding.qualitySlider.setVisibility(View.VISIBLE);
      e.f.c.b.p range = quality.getPercentRange();
      CompressVideoBinding binding = presenter.binding;
      binding.qualitySlider.setValueFrom(((Integer) range.b()).intValue());
      binding.qualitySlider.setValueTo(((Integer) range.g.k()).intValue());
      // A value of exactly 0 counts as not yet chosen, so an earlier pick is kept when the option
      // is clicked again.
      if (Float.compare(presenter.binding.qualitySlider.getValue(), 0.0F) == 0) {
        // No value chosen yet: start in the middle of the allowed range
        int halfSpan = (((Integer) range.g.k()).intValue() - ((Integer) range.b()).intValue()) / 2;
        // With the loader's range of 50..90, the half span is (90-50)/2 = 20, so the slider starts
        // at 70. An odd span rounds down.
        int middle = ((Integer) range.b()).intValue() + halfSpan;
        Slider slider = presenter.binding.qualitySlider;
        float value = middle;
        slider.setValue(value);
        presenter.binding.qualityText.setText(presenter.formatPercent(value));
      }
    } else {
      // Fixed qualities hide the slider and show their own percent.
      presenter.binding.qualitySlider.setVisibility(View.GONE);
      presenter.binding.qualityText.setText(presenter.formatPercent(quality.percent));
    }
  }
}
