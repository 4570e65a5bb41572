/*
 * Routes toolbar menu taps to MenuController. Only the save item is handled; for any other item
 * the listener returns false, reporting it as not consumed.
 */
package app.media.editor.image.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;

/**
 * Toolbar menu of the editor: save_edited_image saves the photo.
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

  public final MenuController controller;

  public MenuItemClickListener(MenuController controller) {
    this.controller = controller;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.save_edited_image) {
      controller.save(item);
      return true;
    }
    return false;
  }
}
