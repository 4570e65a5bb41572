/*
 * Keeps the items in an ItemListHolder, which both the count and the row lookups read; submitList
 * passes new items to the holder together with this adapter. Subclasses create and bind rows and
 * attach clickListener() to them, and a click handler maps the clicked view back to its item with
 * getClickedItem.
 */
package common.android.base.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Optional;

/**
 * A RecyclerView adapter over the items of an ItemListHolder. A click on a row goes to
 * itemClickListener; getClickedItem finds the item of the clicked row.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final ItemListHolder<T> listHolder = new ItemListHolder<>();
    public View.OnClickListener itemClickListener;

    public void submitList(List<? extends T> items) {
        listHolder.setItems(items, this);
    }

    /**
     * The listener rows get when they are bound.
     */
    public View.OnClickListener clickListener() {
        return itemClickListener;
    }

    /**
     * The item of the row that holds the clicked view; empty when the view is not a row of the
     * list (any more).
     */
    public Optional<T> getClickedItem(View clicked, RecyclerView recyclerView) {
        // findContainingItemView climbs from a nested view, such as a button inside the row, up to
        // the row itself.
        View row = recyclerView.findContainingItemView(clicked);
        if (row == null) {
            return Optional.empty();
        }
        int position = recyclerView.getChildAdapterPosition(row);
        // A row that is being removed reports NO_POSITION. A position past the holder's size, or a
        // RecyclerView showing another adapter, cannot be mapped to an item of this list.
        if (position == RecyclerView.NO_POSITION || position >= listHolder.size()
                || recyclerView.getAdapter() != this) {
            return Optional.empty();
        }
        return Optional.ofNullable(listHolder.get(position));
    }

    @Override
    public int getItemCount() {
        return listHolder.size();
    }
}
