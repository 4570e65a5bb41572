/*
 * The shared restore step for save results: it finds the save item in the fragment's toolbar menu
 * and undoes what MenuController.save set.
 */
package app.media.editor.image.actions;

import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import lib.android.commons.kit.core.mvvm.ViewEvent;

/**
 * Base for save-outcome events. It restores the save menu item; subclasses call super first and
 * then add their own step.
 */
public abstract class SaveOutcomeEvent
    implements ViewEvent {

  @Override
  public void resetSaveButton(Object callback) {
    EditImageFragment fragment = (EditImageFragment) callback;

    // The item is looked up by id, so the toolbar menu must still contain save_edited_image when
    // the event arrives.
    MenuItem menuItem = fragment.getBinding().toolbarEditImage.getMenu().findItem(
        R.id.save_edited_image);
    // The action view is cleared before the item is enabled again, so the plain menu item can be
    // tapped for another save.
    menuItem.setActionView(null);
    menuItem.setEnabled(true);
  }
}
