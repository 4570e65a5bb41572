/*
 * Starts image picking when the pick-images toolbar item is tapped, calling the repository
 * directly with a PickedImagesCallback for the view model.
 */
package app.merge.images;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class PickImagesMenuListener
    implements Toolbar.OnMenuItemClickListener {

  public final MergeImagesFragment fragment;

  public PickImagesMenuListener(MergeImagesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.pick_images) {
      MergeImagesViewModel viewModel = fragment.viewModel;
      viewModel.repository.pickImages(new PickedImagesCallback(viewModel));
    }
    // Returns false even for the handled item, so no click is reported as consumed.
    return false;
  }
}
