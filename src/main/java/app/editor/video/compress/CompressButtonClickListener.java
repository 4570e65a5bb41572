/*
 * Passes clicks on the compress button to the presenter, which starts the compression.
 */
package app.editor.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

/**
 * The compress button: starts compressing with the chosen resolution and quality.
 */
public final class CompressButtonClickListener implements View.OnClickListener {
  public final CompressVideoFragmentPresenter presenter;

  public CompressButtonClickListener(CompressVideoFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    // Each click calls startCompress again; this listener does not filter repeated clicks.
    presenter.startCompress();
  }
}
