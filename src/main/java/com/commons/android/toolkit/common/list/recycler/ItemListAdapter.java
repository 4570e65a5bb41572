/*
 * Adapts an ItemList to a RecyclerView. getItemViewType asks ItemViewBinders for each item's type
 * and caches it in viewTypes by id for onCreateViewHolder. onBindViewHolder binds frames and
 * attaches RowClickListeners, one for the whole row and one for each registered child view id
 * found in the row.
 */
package com.commons.android.toolkit.common.list.recycler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.commons.android.toolkit.common.list.ItemList;
import com.commons.android.toolkit.common.list.ItemViewBinders;
import com.commons.android.toolkit.common.list.ListItem;

import app.common.list.OnItemChildClickListener;
import common.core.adapter.ViewType;
import lib.ui.recycler.Frame;
import lib.ui.recycler.ItemClickListener;

/**
 * Shows the items of an ItemList with the row types of its binders; items that are frames bind
 * themselves. Taps on a row go to the item click listener, taps on a registered child view to
 * that child's listener.
 */
public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ItemList itemList;
    public final ItemViewBinders binders;
    public final SparseArray<ViewType> viewTypes = new SparseArray<>();
    /**
     * Keyed by child view id; the same key tells a RowClickListener which listener to call.
     */
    public final SparseArray<OnItemChildClickListener> childClickListeners = new SparseArray<>();
    public ItemClickListener itemClickListener;

    public ItemListAdapter(ItemList itemList, ItemViewBinders binders) {
        this.itemList = itemList;
        this.binders = binders;
    }

    /**
     * Register before rows are bound, because listeners are attached in onBindViewHolder and rows
     * bound earlier get them only when bound again. A later call with the same id replaces the
     * earlier listener.
     */
    public void addChildClickListener(int viewId, OnItemChildClickListener listener) {
        childClickListeners.put(viewId, listener);
    }

    @Override
    public int getItemCount() {
        return itemList.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ViewType viewType = binders.forItem(itemList.items.get(position));
        viewTypes.put(viewType.getId(), viewType);
        return viewType.getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewTypes.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = itemList.items.get(position);
        // Items that are not frames are not bound here, so their rows show whatever the view
        // holder was created with or last bound to.
        if (item instanceof Frame) {
            ((Frame) item).bind(holder, position);
        }
        holder.itemView.setOnClickListener(new RowClickListener(this, holder, 0));
        for (int i = 0; i < childClickListeners.size(); i++) {
            // A row layout without the registered id gets no child listener: findViewById returns
            // null and that id is skipped.
            View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(new RowClickListener(this, holder, childClickListeners.keyAt(i)));
            }
        }
    }

    /**
     * Hands a tap on a row (childId 0) or on one of its children to the matching listener.
     */
    public static final class RowClickListener implements View.OnClickListener {

        public final ItemListAdapter adapter;
        public final RecyclerView.ViewHolder holder;
        public final int childId;

        public RowClickListener(ItemListAdapter adapter, RecyclerView.ViewHolder holder, int childId) {
            this.adapter = adapter;
            this.holder = holder;
            this.childId = childId;
        }

        @Override
        public void onClick(View view) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ListItem item = adapter.itemList.items.get(position);
            // Items that are not frames reach the listeners as a null frame, so listeners must
            // accept null.
            Frame frame = item instanceof Frame ? (Frame) item : null;
            if (childId == 0) {
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick(view, position, frame);
                }
            } else {
                // Example: with a listener registered for a button's id, a tap on that button in
                // the row at position 3 calls that listener with position 3, and the row's own
                // listener is not called.
                adapter.childClickListeners.get(childId).onItemChildClick(view, position, frame);
            }
        }
    }
}
