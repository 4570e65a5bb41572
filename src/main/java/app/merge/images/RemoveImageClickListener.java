/*
 * Dialog button handler that removes the image at the position fixed when the dialog was built;
 * which button was pressed is not checked.
 */
package app.merge.images;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class RemoveImageClickListener
    implements DialogInterface.OnClickListener {

  public final MergeImagesFragment fragment;
  public final int position;

  public RemoveImageClickListener(MergeImagesFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.viewModel.removeImage(position);
  }
}
