/*
 * Holds a list's items in one mutable list and maps row-type ids to the registry's view types. The
 * adapter reads items by position from here and asks this class to build a holder for each id it
 * returned from getItemViewType.
 */
package lib.android.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.core.adapter.ViewType;
import common.core.adapter.ViewTypeRegistry;

/**
 * The items of a list and the row types they can show as.
 */
public class ListItemSource {

    public final ViewTypeRegistry viewTypes;
    public final List<Object> items = new ArrayList<>();

    public ListItemSource(ViewTypeRegistry viewTypes) {
        this.viewTypes = viewTypes;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }

    /**
     * Refills the same list object rather than replacing it, so anything already holding the items
     * reference sees the new contents.
     */
    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    /**
     * Linear search over the registry's types by id. An id with no match throws, and the message
     * names the id and all known types.
     */
    public ViewType findViewType(int viewTypeId) {
        for (ViewType viewType : viewTypes.viewTypes) {
            if (viewType.getId() == viewTypeId) {
                return viewType;
            }
        }
        throw new IllegalArgumentException("No row type " + viewTypeId + " in " + viewTypes.viewTypes);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewTypeId) {
        return findViewType(viewTypeId).createViewHolder(parent);
    }
}
