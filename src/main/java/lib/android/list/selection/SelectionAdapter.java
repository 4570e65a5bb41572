/*
 * Joins the shared ListItemSource to the selection machinery. setItems fills the source, lets
 * SelectionController update, prunes selected keys whose items are gone and refreshes the empty
 * view. Binding reads item and key by position from the same source, so the source and the key
 * provider must stay in step. clickHandler is put on every bound row, and ItemLookup maps a
 * clicked view back to its item.
 */
package lib.android.list.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.commons.android.toolkit.common.list.ItemList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import common.core.adapter.ItemAdapter;
import common.core.adapter.SimpleViewType;
import common.core.adapter.ViewType;
import common.core.adapter.selection.SelectionController;
import lib.android.list.EmptyListStateView;
import lib.android.list.ListItemSource;
import lib.commons.list.selection.SelectableItem;

/**
 * The adapter of a list whose items can be selected: the row type of each item comes from the
 * source's registry and the item is bound to its row's data binding, each row shows whether its
 * item is selected, a tap goes to the click handler, and the empty view shows while there are no
 * items.
 */
public class SelectionAdapter<K, T> extends SelectionController<K, T> implements ItemAdapter<ItemList> {

    public final ListItemSource items;
    public final ItemLookup itemLookup;
    public final EmptyListStateView stateView = new EmptyListStateView();
    public View.OnClickListener clickHandler;

    public SelectionAdapter(ListItemSource items, ListKeyProvider<K> keyProvider) {
        this.items = items;
        this.keyProvider = keyProvider;
        this.itemLookup = new ItemLookup(items);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ItemList getData() {
        return new ItemList((List) items.items);
    }

    /**
     * Shows the new items; selected keys that are gone are dropped.
     */
    @Override
    public void setItems(List<T> newItems) {
        // The source is filled first because keyProvider.getPosition below reads it and must see
        // the new items.
        items.setItems(newItems);
        super.setItems(newItems);
        if (selectionTracker != null) {
            // Gone keys are collected first and deselected in one call after the loop, instead of
            // changing the selection while iterating over it. For example, with keys a and b
            // selected and new items holding only b, getPosition(a) is -1, so a is deselected and
            // b stays.
            List<K> gone = new ArrayList<>();
            for (K key : selectionTracker.getSelection()) {
                if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                    gone.add(key);
                }
            }
            selectionTracker.setItemsSelected(gone, false);
        }
        stateView.update(items.size());
    }

    public EmptyListStateView getStateView() {
        return stateView;
    }

    @Override
    public int getItemViewType(int position) {
        // The registry chooses from this adapter and the position; the id it returns is what
        // onCreateViewHolder and onBindViewHolder look up later.
        return items.viewTypes.resolveType(this, position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return items.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.getItem(position);
        K key = keyProvider.getKey(position);
        // A row with no key, or no tracker yet, is shown unselected.
        boolean selected = key != null && selectionTracker != null && selectionTracker.isSelected(key);
        if (item instanceof SelectableItem) {
            ((SelectableItem) item).setSelected(selected);
        }
        // The activated state lets the row's drawables style selected rows, while SelectableItem
        // items also carry the flag for their layouts.
        holder.itemView.setActivated(selected);
        holder.itemView.setOnClickListener(clickHandler);
        // Only SimpleViewType rows are data bound here; other types get just the activated state
        // and the click listener.
        ViewType viewType = items.findViewType(holder.getItemViewType());
        if (viewType instanceof SimpleViewType) {
            // A recycled holder's binding is reused; bind is called only when the view has none
            // yet.
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            if (binding == null) {
                binding = DataBindingUtil.bind(holder.itemView);
            }
            if (binding != null) {
                binding.setVariable(((SimpleViewType) viewType).variableId, item);
                // Applies the new item now instead of on the next frame, so a recycled row does
                // not briefly show its previous item.
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Finds the item a row view belongs to.
     */
    public static final class ItemLookup {

        public final ListItemSource items;

        public ItemLookup(ListItemSource items) {
            this.items = items;
        }

        /**
         * A view outside any holder, a holder without a binding position, or a position past the
         * source's current size all give empty.
         */
        public Optional<Object> findItem(View view, RecyclerView recyclerView) {
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
            int position = holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                return Optional.empty();
            }
            return Optional.of(items.getItem(position));
        }
    }
}
