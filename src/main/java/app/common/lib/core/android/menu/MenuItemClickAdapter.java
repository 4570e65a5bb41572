/*
 * Sits between a PopupMenu and a MenuItem listener. The click goes to the target first, and the
 * target's return value is passed back to the popup after dismissal.
 */
package app.common.lib.core.android.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Hands a click on a popup menu item to a menu item listener (a fragment), then closes the popup.
 */
public class MenuItemClickAdapter implements PopupMenu.OnMenuItemClickListener {

    public final PopupMenuHelper popupMenuHelper;
    public final MenuItem.OnMenuItemClickListener target;

    public MenuItemClickAdapter(PopupMenuHelper popupMenuHelper, MenuItem.OnMenuItemClickListener target) {
        this.popupMenuHelper = popupMenuHelper;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = target.onMenuItemClick(item);
        // Dismissal runs whether or not the target handled the click, but is skipped when the
        // target throws.
        popupMenuHelper.dismiss();
        return handled;
    }
}
