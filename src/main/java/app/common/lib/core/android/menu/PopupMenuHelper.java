/*
 * Builds a new PopupMenu on every show, from menuRes and the anchor's context. It tints each icon,
 * attaches the listener and keeps the popup so dismiss can close it.
 */
package app.common.lib.core.android.menu;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Shows a menu resource as a popup anchored to a view, with its icons shown in one tint.
 */
public class PopupMenuHelper {

    public final int menuRes;
    /**
     * Read at show time, so it must be set before show to take effect on that popup.
     */
    public PopupMenu.OnMenuItemClickListener listener;
    public PopupMenu popupMenu;

    public PopupMenuHelper(int menuRes) {
        this.menuRes = menuRes;
    }

    public void show(View anchor, int iconTint) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate gives this icon its own state, so the tint does not carry over to other
                // users of the same drawable; items without an icon are skipped.
                icon.mutate().setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true);
        }
        popup.setOnMenuItemClickListener(listener);
        popupMenu = popup;
        popup.show();
    }

    public void dismiss() {
        if (popupMenu != null) {
            popupMenu.dismiss();
            // Cleared after dismissal, so a second dismiss does nothing.
            popupMenu = null;
        }
    }
}
