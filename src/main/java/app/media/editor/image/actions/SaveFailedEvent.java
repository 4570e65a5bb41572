/*
 * Posted by SaveCallback when a save returns a null uri. The toast uses the fragment's own
 * context, and requireContext throws if the fragment is no longer attached.
 */
package app.media.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import com.shared.library.android.commons.PermissionChecker;

/**
 * Failure outcome. super restores the save button, then the saving_image_failed toast is shown.
 */
public class SaveFailedEvent extends SaveOutcomeEvent {

  @Override
  public void resetSaveButton(Object callback) {
    super.resetSaveButton(callback);
    PermissionChecker.showToast(
        ((EditImageFragment) callback).requireContext(),
        R.string.saving_image_failed
    );
  }
}
