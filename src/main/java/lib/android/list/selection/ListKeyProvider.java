/*
 * Maps positions to keys by asking each item of the shared source, and maps keys back to positions
 * by a linear scan. itemSource must be assigned before either method is called.
 */
package lib.android.list.selection;

import androidx.recyclerview.selection.ItemKeyProvider;

import java.util.Objects;

import lib.android.list.ListItemSource;

/**
 * Gives the selection key of each item of a list source; items without a key (headers) cannot be
 * selected.
 */
public class ListKeyProvider<K> extends ItemKeyProvider<K> {

    public ListItemSource itemSource;

    public ListKeyProvider() {
        super(SCOPE_MAPPED);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K getKey(int position) {
        // Out-of-range positions, including NO_POSITION, give a null key, as do items that are not
        // KeyedItem.
        if (position < 0 || position >= itemSource.size()) {
            return null;
        }
        Object item = itemSource.getItem(position);
        return item instanceof KeyedItem ? ((KeyedItem<K>) item).getKey() : null;
    }

    @Override
    public int getPosition(K key) {
        // Cost grows with list size; with duplicate keys the first position wins, and a missing
        // key gives -1, the same value as RecyclerView.NO_POSITION.
        for (int i = 0; i < itemSource.size(); i++) {
            if (Objects.equals(getKey(i), key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An item that can be selected under a key.
     */
    public interface KeyedItem<K> {

        K getKey();
    }
}
