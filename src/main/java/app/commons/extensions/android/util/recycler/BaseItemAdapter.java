/*
 * A base RecyclerView adapter that keeps its rows in an ItemStore list. setItems copies the new
 * list, diffs it against the stored one through ListDiff and the given ItemDiffCallback, swaps the
 * contents and dispatches the changes. Holders come from ViewHolderFactories by view type. Click
 * listeners registered by view id are attached to each new holder, and a click looks up the row's
 * current item and calls whichever listener kind was registered.
 */
package app.commons.extensions.android.util.recycler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.commons.android.toolkit.common.list.ListItem;

import java.util.ArrayList;
import java.util.List;

import corelib.base.list.Frame;
import lib.android.base.common.recycler.OnItemClickListener;

/**
 * Adapter over a list of items kept in itemStore: holders come from the view holder factory of
 * each view type, setItems applies a new list through DiffUtil, and click listeners can be put on
 * views (by id) inside every row. Subclasses give the view type of a position and bind it.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ItemDiffCallback diffCallback;
    public final ViewHolderFactories viewHolderFactories;
    public final ItemStore itemStore = new ItemStore();
    /**
     * Another name for itemStore, holding the same object, so both fields read the same rows.
     */
    public final ItemStore itemList = itemStore;
    /**
     * Keyed by view id and holding either listener kind. Registering the same id again replaces
     * the earlier listener.
     */
    public final SparseArray<Object> viewClickListeners = new SparseArray<>();

    public BaseItemAdapter(ItemDiffCallback diffCallback, ViewHolderFactories viewHolderFactories) {
        this.diffCallback = diffCallback;
        this.viewHolderFactories = viewHolderFactories;
    }

    /**
     * Listeners are attached only when holders are created, so register them before the list makes
     * its first rows.
     */
    public void addViewClickListener(int viewId, OnItemClickListener listener) {
        viewClickListeners.put(viewId, listener);
    }

    public void addViewClickListener(int viewId, corelib.base.list.OnItemClickListener listener) {
        viewClickListeners.put(viewId, listener);
    }

    /**
     * Replaces the items and tells the list what changed.
     */
    public void setItems(List<?> items) {
        // The copy keeps the adapter's rows apart from later changes to the caller's list.
        List<Object> newItems = new ArrayList<>(items);
        // The diff is computed while itemStore.items still holds the old rows. ListDiff keeps a
        // reference to that same list, so clearing and refilling it first would diff the new items
        // against themselves.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiff(itemStore.items, newItems, diffCallback));
        itemStore.items.clear();
        itemStore.items.addAll(newItems);
        // Updates are dispatched after the store holds the new rows, so getItemCount already gives
        // the new size when the list reacts.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return itemStore.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = viewHolderFactories.create(parent, viewType);
        // With listeners for two ids, each new holder looks up both views. A row layout without
        // one of them simply gets the other listener.
        for (int i = 0; i < viewClickListeners.size(); i++) {
            View target = holder.itemView.findViewById(viewClickListeners.keyAt(i));
            if (target != null) {
                target.setOnClickListener(new ViewClickListener(this, holder, viewClickListeners.valueAt(i)));
            }
        }
        return holder;
    }

    /**
     * The items of the adapter, in order.
     */
    public static class ItemStore {
        public final List items = new ArrayList();
    }

    /**
     * Passes a click on a view inside a row to its listener, with the row's position and item.
     */
    public static class ViewClickListener implements View.OnClickListener {
        public final BaseItemAdapter adapter;
        public final RecyclerView.ViewHolder holder;
        public final Object listener;

        public ViewClickListener(BaseItemAdapter adapter, RecyclerView.ViewHolder holder, Object listener) {
            this.adapter = adapter;
            this.holder = holder;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time because holders are reused for other rows.
            // NO_POSITION, as when the row is being removed, or a position past the list end ends
            // the click with nothing called.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= adapter.itemStore.items.size()) {
                return;
            }
            Object item = adapter.itemStore.items.get(position);
            // An item that is not a ListItem, or for the other listener kind not a Frame, is
            // passed as null rather than failing the cast.
            if (listener instanceof OnItemClickListener) {
                ListItem listItem = item instanceof ListItem ? (ListItem) item : null;
                ((OnItemClickListener) listener).onItemClick(view, position, listItem);
            } else {
                Frame frame = item instanceof Frame ? (Frame) item : null;
                ((corelib.base.list.OnItemClickListener) listener).onItemClick(view, position, frame);
            }
        }
    }

    /**
     * DiffUtil callback over the old and the new item list.
     */
    public static class ListDiff extends DiffUtil.Callback {
        public final List<?> oldItems;
        public final List<?> newItems;
        public final ItemDiffCallback itemCallback;

        public ListDiff(List<?> oldItems, List<?> newItems, ItemDiffCallback itemCallback) {
            this.oldItems = oldItems;
            this.newItems = newItems;
            this.itemCallback = itemCallback;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            // Both checks go to the given ItemDiffCallback with the items at the two positions.
            return itemCallback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            return itemCallback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
        }
    }
}
