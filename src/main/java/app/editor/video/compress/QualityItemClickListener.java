/*
 * Reacts to a quality pick by animating the cards container. It then either reveals the custom
 * slider, bounded by the quality's percent range, or hides the slider and shows the preset's
 * percent in the selected-quality text.
 */
package app.editor.video.compress;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.FragmentCompressVideoBinding;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;
import com.google.common.collect.Range;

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
    // A null transition makes the transition manager use its default transition for the layout
    // changes below.
    androidx.transition.TransitionManager.beginDelayedTransition(presenter.binding.cardsContainer, null);
    VideoQuality quality = options.qualities.get(pos);
    if (quality.isCustom()) {
      presenter.binding.customQualitySlider.setVisibility(View.VISIBLE);
      Range<Integer> range = quality.getPercentRange();
      FragmentCompressVideoBinding binding = presenter.binding;
      // The bounds come from the range's endpoints; VideoMetadataLoader's custom entry gives 50
      // and 90.
      binding.customQualitySlider.setValueFrom(((Integer) range.lowerEndpoint()).intValue());
      binding.customQualitySlider.setValueTo(((Integer) range.upperEndpoint()).intValue());
      // A slider value of exactly 0 counts as unset; a nonzero value kept from an earlier pick is
      // left as it is, along with the current text.
      if (Float.compare(presenter.binding.customQualitySlider.getValue(), 0.0F) == 0) {
        // No value chosen yet: start in the middle of the allowed range
        int halfSpan = (((Integer) range.upperEndpoint()).intValue() - ((Integer) range.lowerEndpoint()).intValue()) / 2;
        // For 50..90, halfSpan is (90 - 50) / 2 = 20, so middle is 70; integer division floors odd
        // spans, so 50..91 also gives 70.
        int middle = ((Integer) range.lowerEndpoint()).intValue() + halfSpan;
        Slider slider = presenter.binding.customQualitySlider;
        float value = middle;
        slider.setValue(value);
        presenter.binding.selectedQuality.setText(presenter.formatPercent(value));
      }
    } else {
      presenter.binding.customQualitySlider.setVisibility(View.GONE);
      presenter.binding.selectedQuality.setText(presenter.formatPercent(quality.percent));
    }
  }
}
