/*
 * Reacts to a resolution pick by animating the cards container and writing the chosen resolution's
 * width and height into the selected-resolution text.
 */
package app.editor.video.compress;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.ui.binding.FragmentCompressVideoBinding;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

import java.util.Locale;

public final class ResolutionItemClickListener implements AdapterView.OnItemClickListener {
  public final CompressVideoFragmentPresenter presenter;

  public final DropDownOptions options;

  public ResolutionItemClickListener(CompressVideoFragmentPresenter presenter,
      DropDownOptions options) {
    super();
    this.presenter = presenter;
    this.options = options;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
    androidx.transition.TransitionManager.beginDelayedTransition(presenter.binding.cardsContainer, null);
    // The position indexes the options' resolution list directly, so the drop-down labels must
    // follow the same order.
    TargetVideoResolution resolution = options.resolutions.get(pos);
    FragmentCompressVideoBinding binding = presenter.binding;
    TextView resolutionText = binding.selectedResolution;
    // For example, width 640 and height 360 give "640 x 360"; the default locale decides which
    // digits are shown.
    resolutionText.setText(String.format(Locale.getDefault(), "%d x %d", resolution.width, resolution.height));
  }
}
