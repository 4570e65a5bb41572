package app.capture.grid;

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
        for (int i = 0; i < $this$syncSelectionWithMasterList.a(); i++) {

            Object valueAt = $this$syncSelectionWithMasterList.keyProvider.a(i);
            Optional.ofNullable(valueAt).ifPresent(set::add);
        }
        // Clear the selection when every item is selected, otherwise select them all.
        if (((c.w.b.k_2) $this$syncSelectionWithMasterList.selectionTracker).a_4.size() ==
                set.size()) {
            $this$syncSelectionWithMasterList.selectionTracker.e();
        } else {
            c.w.b.k_2 d = (c.w.b.k_2) $this$syncSelectionWithMasterList.selectionTracker;
            Objects.requireNonNull(d);
            // Every key goes through k() first; p() is called only for keys that a_4 did not
            // already hold.
            for (Object key : set) {
                d.k(key, true);
                if (d.a_4.add(key)) {
                    d.p(key, true);
                }
            }
            // q() is called once after the whole loop, not once per key.
            d.q();
        }
        // This runs in both branches and covers every position from 0 to a().
        $this$syncSelectionWithMasterList.d(0, $this$syncSelectionWithMasterList.a());
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
