package app.capture.grid;

import androidx.recyclerview.selection.SelectionTracker;
import java.util.Optional;
import java.util.function.Consumer;

import lib.commons.list.selection.SelectableListAdapter;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SelectionSyncConsumer implements java.util.function.Consumer {

    public static final SelectionSyncConsumer INSTANCE = new SelectionSyncConsumer();

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SelectableListAdapter selectionAdapter = (SelectableListAdapter) obj;
        Objects.requireNonNull(selectionAdapter);
        Set set = new HashSet();
        // Collects the non-null keys of all getItemCount() positions. The set drops duplicates, so
        // its size can be below getItemCount().
        for (int i = 0; i < selectionAdapter.getItemCount(); i++) {

            Object valueAt = selectionAdapter.keyProvider.getKey(i);
            Optional.ofNullable(valueAt).ifPresent(set::add);
        }
        // Clear the selection when every item is selected, otherwise select them all.
        if (((SelectionTracker) selectionAdapter.selectionTracker).getSelection().size() ==
                set.size()) {
            selectionAdapter.selectionTracker.clearSelection();
        } else {
            SelectionTracker tracker = (SelectionTracker) selectionAdapter.selectionTracker;
            Objects.requireNonNull(tracker);
            // Observers hear of each newly selected key, and of the change once at the end.
            tracker.setItemsSelected(set, true);
        }
        // This runs in both branches and covers every position from 0 to getItemCount().
        selectionAdapter.notifyItemRangeChanged(0, selectionAdapter.getItemCount());
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
