/*
 * Lets a listener act on a child tap without a lookup: the Frame item arrives with the child view
 * and the position.
 */
package app.common.list;

import android.view.View;

import lib.ui.recycler.Frame;

/**
 * Told when a child view of a list row is tapped: the child, the row's position and its item.
 */
public interface OnItemChildClickListener {

    void onItemChildClick(View view, int position, Frame frame);
}
