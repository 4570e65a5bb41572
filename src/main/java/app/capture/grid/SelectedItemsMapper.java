/*
 * Turns a list adapter's current selection into the list of selected items. For each key, the
 * adapter's keyProvider gives a position and getItem returns the item there. An empty selection
 * gives an empty list.
 */
package app.capture.grid;

import androidx.recyclerview.selection.SelectionTracker;
import java.util.function.Function;

import lib.commons.list.selection.SelectableListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Maps each selected key to its adapter item, in the iteration order of the selection.
 */
public final class SelectedItemsMapper implements java.util.function.Function {
    /**
     * The mapper keeps no state, so one shared instance serves all callers.
     */
    public static final SelectedItemsMapper INSTANCE = new SelectedItemsMapper();

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        SelectableListAdapter selectionAdapter = (SelectableListAdapter) obj;
        Objects.requireNonNull(selectionAdapter);
        List result = new ArrayList();
        Iterator it = ((SelectionTracker) selectionAdapter.selectionTracker).getSelection().iterator();
        while (it.hasNext()) {
            Object selection = it.next();
            // For example, keys A and B at positions 4 and 1 give [item 4, item 1], in selection
            // order rather than position order.
            result.add(selectionAdapter.getItem(
                    selectionAdapter.keyProvider.getPosition(selection)));
        }
        return result;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
