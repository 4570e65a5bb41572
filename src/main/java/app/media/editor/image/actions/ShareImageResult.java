/*
 * Outcome for a saved image: after the base reset, it opens the share screen for the saved Uri as
 * an image.
 */
package app.media.editor.image.actions;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import lib.android.commons.kit.core.navigation.FragmentNavigation;

public class ShareImageResult extends SaveOutcomeEvent {

  public final Uri imageUri;

  public ShareImageResult(Uri imageUri) {
    this.imageUri = imageUri;
  }

  @Override
  public void resetSaveButton(Object callback) {
    // The base reset runs first; callback must be the EditImageFragment, whose context and
    // navigation controller drive the move to the share screen.
    super.resetSaveButton(callback);

    EditImageFragment fragment = (EditImageFragment) callback;

    ShareMediaFragment.navigateToShareMedia(new FragmentNavigation(
        fragment.requireContext(),
        NavHostFragment.findNavController(fragment)
    ), R.id.action_editImageFragment2_to_shareMediaFragment, MediaType.IMAGE, imageUri);
  }
}
