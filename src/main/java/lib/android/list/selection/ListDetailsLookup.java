/*
 * Plugs into the selection library's touch handling. For a motion event it finds the row under the
 * point and takes that row's adapter position. It then asks the key provider for the key at that
 * position, so only keyed rows can start or join a selection.
 */
package lib.android.list.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the list item under a touch, with its position and selection key; rows without a key are
 * not selectable.
 */
public class ListDetailsLookup<K> extends ItemDetailsLookup<K> {

    public final RecyclerView recyclerView;
    public final ListKeyProvider<K> keyProvider;

    public ListDetailsLookup(RecyclerView recyclerView, ListKeyProvider<K> keyProvider) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
    }

    @Override
    public ItemDetails<K> getItemDetails(MotionEvent e) {
        // A touch between or below rows hits no child, and the lookup reports no item.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return null;
        }
        int position = recyclerView.getChildAdapterPosition(child);
        // A row being removed or not yet laid out gives NO_POSITION, which the key provider maps
        // to a null key, so such touches also yield no details.
        K key = keyProvider.getKey(position);
        return key == null ? null : new Details<>(position, key);
    }

    /**
     * The position and key of one item.
     */
    public static final class Details<K> extends ItemDetails<K> {

        public final int position;
        public final K key;

        public Details(int position, K key) {
            this.position = position;
            this.key = key;
        }

        @Override
        public int getPosition() {
            return position;
        }

        @Override
        public K getSelectionKey() {
            return key;
        }
    }
}
