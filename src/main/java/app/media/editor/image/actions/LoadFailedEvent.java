/*
 * Serves as the view event that is posted when loading an image for the editor fails. When it is
 * applied, it treats the received callback as the editor fragment and raises a toast through
 * PermissionChecker.
 */
package app.media.editor.image.actions;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import com.shared.library.android.commons.PermissionChecker;
import lib.android.commons.kit.core.mvvm.ViewEvent;

/**
 * Load-failure event. It shows loading_media_failed_message using the application context and does
 * not touch the save menu item.
 */
public class LoadFailedEvent
    implements ViewEvent {

  public LoadFailedEvent(int messageRes) {

  }

  @Override
  public void resetSaveButton(Object callback) {
    // The callback must be an EditImageFragment, or the cast throws.
    EditImageFragment fragment = (EditImageFragment) callback;
    PermissionChecker.showToast(
        fragment.requireContext().getApplicationContext(),
        R.string.loading_media_failed_message
    );
  }
}
