/*
 * Single-method callback for taps inside list pages; it is given the view, the position and the
 * frame together.
 */
package corelib.base.list;

import android.view.View;

/**
 * Told when a view inside an item-store list page is tapped: the view, the page's position and
 * the frame shown there.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position, Frame frame);
}
