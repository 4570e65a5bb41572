/*
 * Shows a popup menu inflated from a menu resource, with each item's icon tinted one colour and
 * forced visible through a MenuPopupHelper. show builds a fresh PopupMenu every time and keeps it
 * so dismiss can close it.
 */
package toolkit.ui.menu;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A popup menu of a menu resource that shows its items' icons, tinted in one colour. Taps on the
 * items go to clickHandler.
 */
public class IconPopupMenu {

    public final int menuRes;
    /**
     * Read when show runs, so set it beforehand; a later change does not reach a menu that is
     * already open.
     */
    public PopupMenuClickHandler clickHandler;
    public PopupMenu popupMenu;

    public IconPopupMenu(int menuRes) {
        this.menuRes = menuRes;
    }

    @SuppressLint("RestrictedApi")
    public void show(View anchor, int iconTint) {
        // Each call makes a new PopupMenu, replacing the one kept from an earlier show.
        popupMenu = new PopupMenu(anchor.getContext(), anchor);
        popupMenu.inflate(menuRes);
        for (int i = 0; i < popupMenu.getMenu().size(); i++) {
            MenuItem item = popupMenu.getMenu().getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                // mutate keeps the tint from changing other users of the same icon resource.
                Drawable tinted = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(tinted, iconTint);
                // SRC_IN paints the icon's shape in the tint colour, replacing its own colours.
                DrawableCompat.setTintMode(tinted, PorterDuff.Mode.SRC_IN);
                item.setIcon(tinted);
            }
        }
        popupMenu.setOnMenuItemClickListener(clickHandler);
        // PopupMenu hides icons unless its helper is told to show them.
        MenuPopupHelper helper = new MenuPopupHelper(anchor.getContext(), (MenuBuilder) popupMenu.getMenu(), anchor);
        helper.setForceShowIcon(true);
        helper.show();
    }

    public void dismiss() {
        // Calling dismiss before any show finds no menu and does nothing.
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
    }
}
