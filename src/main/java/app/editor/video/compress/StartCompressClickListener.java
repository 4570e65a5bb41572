package app.editor.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

/**
 * Starts compression through the presenter when the view is clicked.
 */
public final class StartCompressClickListener implements View.OnClickListener {
  public final CompressVideoFragmentPresenter presenter;

  public StartCompressClickListener(CompressVideoFragmentPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    presenter.startCompress();
  }
}
