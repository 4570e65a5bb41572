/*
 * Keeps a private copy of an adapter's items and refreshes the adapter on each replacement; get
 * and size read that copy, and get throws for a position outside 0 to size minus one.
 */
package common.android.base.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a list adapter shows; setItems replaces them and refreshes the adapter.
 */
public class ItemListHolder<T> {

    public final List<T> items = new ArrayList<>();

    public void setItems(List<? extends T> newItems, RecyclerView.Adapter<?> adapter) {
        // The list is cleared before copying, so a null newItems leaves it empty and the adapter
        // then shows no rows.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        adapter.notifyDataSetChanged();
    }

    public T get(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }
}
