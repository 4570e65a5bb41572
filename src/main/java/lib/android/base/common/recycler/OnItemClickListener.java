/*
 * Declares the one callback that list rows use to report a tap. Implementations must cope with a
 * null item.
 */
package lib.android.base.common.recycler;

import android.view.View;

import com.commons.android.toolkit.common.list.ListItem;

/**
 * Told when a view inside a list row is tapped: the view, the row's position and its item (null
 * when the row's item is not a ListItem).
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position, ListItem item);
}
