/*
 * On each tap it builds a new popup anchored on the tapped view from the merge_orientation menu.
 * It then points every item at one OrientationMenuItemListener for the fragment and shows the
 * popup.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import app.merge.images.OrientationMenuItemListener;

import com.tools.screenshot.R;

/**
 * Merge button: offers the two layouts (side by side or one below the other) in a popup menu.
 */
public final class MergeClickListener implements View.OnClickListener {

    public final MergeImagesFragment fragment;

    public MergeClickListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.merge_orientation);
        // A single listener is shared by all items and is created anew on every tap.
        OrientationMenuItemListener listener = new OrientationMenuItemListener(fragment);
        Menu menu = popupMenu.getMenu();
        // Items are wired by index rather than by id, so an item added to the menu resource gets
        // the same listener without any code change.
        for (int index = 0; index < menu.size(); index++) {
            menu.getItem(index).setOnMenuItemClickListener(listener);
        }
        popupMenu.show();
    }
}
