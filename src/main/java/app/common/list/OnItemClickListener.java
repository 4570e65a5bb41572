package app.common.list;

import lib.ui.recycler.ItemClickListener;

/**
 * Told when a row of a frame list is tapped; it can be set as the list adapter's
 * ItemClickListener.
 */
public interface OnItemClickListener extends ItemClickListener {
}
