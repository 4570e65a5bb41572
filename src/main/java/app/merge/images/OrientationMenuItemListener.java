/*
 * Maps the two merge menu items to a merge in horizontal or vertical layout on the fragment's view
 * model.
 */
package app.merge.images;

import android.view.MenuItem;

import e.m.a.l.d.a.merge.bitmap.BitmapLayout;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class OrientationMenuItemListener
    implements MenuItem.OnMenuItemClickListener {

  public final MergeImagesFragment fragment;

  public OrientationMenuItemListener(MergeImagesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    boolean consumedEvent = true;
    if (item.getItemId() == R.id.merge_horizontally) {
      // The merge runs on a background task, so this returns at once.
      fragment.viewModel.mergeImages(BitmapLayout.HORIZONTAL);
    } else if (item.getItemId() == R.id.merge_vertically) {
      fragment.viewModel.mergeImages(BitmapLayout.VERTICAL);
    } else {
      // Any other item returns false, leaving it unconsumed for other handlers.
      consumedEvent = false;
    }
    return consumedEvent;
  }
}
