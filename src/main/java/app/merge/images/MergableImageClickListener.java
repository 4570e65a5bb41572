/*
 * Handles a tap on a list item by opening a dialog that shows the tapped image and offers a remove
 * button bound to that item's position.
 */
package app.merge.images;

import android.view.View;

import app.common.dialog.DialogBuilder;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import lib.ui.recycler.Frame;
import lib.ui.recycler.ItemClickListener;

public final class MergableImageClickListener
    implements ItemClickListener {

  public final MergeImagesFragment fragment;

  public MergableImageClickListener(MergeImagesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(View view, int position, Frame frame) {
    // The cast assumes every frame in this list is a MergableImageModel.
    final MergableImageModel model = (MergableImageModel) frame;
    DialogBuilder dialog = new DialogBuilder(view.getContext());
    dialog.content = new MergableImageDialogContent(model);
    // The position is captured now, so the remove button acts on the index the item had when it
    // was tapped.
    dialog.setPositiveButton(R.string.remove, new RemoveImageClickListener(fragment, position)).create().show();
  }
}
