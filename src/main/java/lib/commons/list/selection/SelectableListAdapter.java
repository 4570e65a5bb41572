/*
 * Base adapter backed by a mutable item list, and getItemCount follows that list. keyProvider and
 * selectionTracker are assigned from outside and stay null until then.
 */
package lib.commons.list.selection;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows can be selected: it holds its items, the provider that maps rows to
 * selection keys and the tracker of the selected keys.
 */
public abstract class SelectableListAdapter<K, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replacing or changing items does not notify the RecyclerView; callers must call a notify
     * method themselves.
     */
    public List<T> items = new ArrayList<>();
    public ItemKeyProvider<K> keyProvider;
    public SelectionTracker<K> selectionTracker;

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
