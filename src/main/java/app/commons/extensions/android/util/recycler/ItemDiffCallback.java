/*
 * Supplies the DiffUtil comparison a list adapter uses when it swaps its items, and it decides
 * both identity and contents by equals.
 */
package app.commons.extensions.android.util.recycler;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares list items for BaseItemAdapter.setItems: an item is the same, with the same contents,
 * when it equals the other.
 */
public class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    public static ItemDiffCallback create() {
        return new ItemDiffCallback();
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity rests on equals, so an item whose fields changed counts as a different item,
        // and DiffUtil reports a removal and an insertion rather than a change.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil only asks this after areItemsTheSame returned true for the pair, so with a
        // consistent equals it answers true and no item is rebound as changed.
        return oldItem.equals(newItem);
    }
}
