/*
 * Click handler for the success dialog that only dismisses it.
 */
package app.editor.video.compress;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;

/**
 * OK on the "video compressed" dialog: closes it and leaves the user on the screen the result was
 * handed to.
 */
public final class SuccessDialogListener implements DialogInterface.OnClickListener {
  public final CompressVideoFragmentPresenter presenter;

  public SuccessDialogListener(CompressVideoFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The button index in which is ignored, so every button behaves the same.
    dialog.dismiss();
  }
}
