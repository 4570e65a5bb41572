/*
 * Adds two screen-driven calls to the library's selectable adapter: replacing the whole item list
 * and clearing the selection.
 */
package common.core.adapter.selection;

import java.util.List;

import lib.commons.list.selection.SelectableListAdapter;

/**
 * A selectable list adapter driven from its screen: new items replace the shown ones, and the
 * selection can be cleared.
 */
public abstract class SelectionController<K, T> extends SelectableListAdapter<K, T> {

    public void setItems(List<T> items) {
        // The caller's list object itself is stored, and every row is redrawn.
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // Does nothing while no tracker is set.
        if (selectionTracker != null) {
            selectionTracker.clearSelection();
        }
    }
}
