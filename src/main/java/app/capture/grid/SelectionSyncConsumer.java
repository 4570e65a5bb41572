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
        SelectableListAdapter $this$syncSelectionWithMasterList = (SelectableListAdapter) obj;
        Objects.requireNonNull($this$syncSelectionWithMasterList);
        Set set = new HashSet();
        // Collects the non-null keys of all a() positions. The set drops duplicates, so its size
        // can be below a().
        for (int i = 0; i < $this$syncSelectionWithMasterList.getItemCount(); i++) {

            Object valueAt = $this$syncSelectionWithMasterList.keyProvider.getKey(i);
            Optional.ofNullable(valueAt).ifPresent(set::add);
        }
        // Clear the selection when every item is selected, otherwise select them all.
        if (((SelectionTracker) $this$syncSelectionWithMasterList.selectionTracker).getSelection().size() ==
                set.size()) {
            $this$syncSelectionWithMasterList.selectionTracker.clearSelection();
        } else {
            SelectionTracker d = (SelectionTracker) $this$syncSelectionWithMasterList.selectionTracker;
            Objects.requireNonNull(d);
            // Observers hear of each newly selected key, and of the change once at the end.
            d.setItemsSelected(set, true);
        }
        // This runs in both branches and covers every position from 0 to a().
        $this$syncSelectionWithMasterList.notifyItemRangeChanged(0, $this$syncSelectionWithMasterList.getItemCount());
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
