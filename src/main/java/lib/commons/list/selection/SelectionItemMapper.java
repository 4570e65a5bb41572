/*
 * Turns a selection key into its item in two steps: keyProvider gives the key's position, then
 * getItem reads that index. A key with no position (RecyclerView.NO_POSITION, -1) makes getItem
 * throw.
 */
package lib.commons.list.selection;

import java.util.function.Function;

/**
 * Maps a selection key to the adapter's item at that key's position.
 */
public final class SelectionItemMapper implements Function<Object, Object> {

    public final SelectableListAdapter adapter;

    public SelectionItemMapper(SelectableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object apply(Object key) {
        return adapter.getItem(adapter.keyProvider.getPosition(key));
    }
}
