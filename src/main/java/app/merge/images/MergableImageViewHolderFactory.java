/*
 * Inflates the mergeable image item layout and builds an ItemBinding from its image view and
 * position text, failing with the name of the first required view it cannot find.
 */
package app.merge.images;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ItemBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import java.util.function.Function;

public final class MergableImageViewHolderFactory
    implements Function<ViewGroup, ItemBinding> {

  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final MergableImageViewHolderFactory INSTANCE =
      new MergableImageViewHolderFactory();

  @Override
  public final ItemBinding apply(ViewGroup parent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_mergable_image, parent, false);
    // Id of the view reported when it is missing from the layout.
    int missingId = R.id.mergable_image;
    AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.mergable_image);
    if (image != null) {
      // The image was found, so from here the position text is the view to report if missing.
      missingId = R.id.mergable_image_pos;
      MaterialTextView positionText = (MaterialTextView) view.findViewById(R.id.mergable_image_pos);
      if (positionText != null) {
        return new ItemBinding((ConstraintLayout) view, image, positionText);
      }
    }
    // Reached only when a required view is absent; missingId then holds that view's id, e.g. the
    // image id when the image itself is missing.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
