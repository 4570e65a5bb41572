/*
 * Adapts the popup menu's click callback to a plain MenuItem click listener: each tapped item goes
 * to that listener unchanged, and its boolean answer becomes the popup's answer.
 */
package toolkit.ui.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/**
 * Passes a tap on an item of an icon popup menu to the item listener.
 */
public class PopupMenuClickHandler implements PopupMenu.OnMenuItemClickListener {

    public final IconPopupMenu menu;
    public final MenuItem.OnMenuItemClickListener listener;

    public PopupMenuClickHandler(IconPopupMenu menu, MenuItem.OnMenuItemClickListener listener) {
        this.menu = menu;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The returned value tells the popup whether the item was handled.
        return listener.onMenuItemClick(item);
    }
}
