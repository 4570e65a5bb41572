package app.editor.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

/**
 * The toolbar's navigation button: goes back as the back button does.
 */
public final class StartCompressClickListener implements View.OnClickListener {
  public final CompressVideoFragmentPresenter presenter;

  public StartCompressClickListener(CompressVideoFragmentPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    presenter.onBackPressedHandled();
  }
}
