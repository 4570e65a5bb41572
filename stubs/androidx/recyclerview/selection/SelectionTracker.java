package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for recyclerview-selection's SelectionTracker (not served by any registry here): keeps
 * the selected keys of a RecyclerView. A long press on an item selects it; once something is
 * selected, a tap on an item toggles it. Observers hear of every change, the adapter is told to
 * rebind changed items, and the selection survives onSaveInstanceState/onRestoreInstanceState.
 */
public class SelectionTracker<K> {

    /** Payload of the adapter change notifications the tracker sends. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private static final String STATE_PREFIX = "androidx.recyclerview.selection:";

    private final String selectionId;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    SelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, StorageStrategy<K> storage) {
        this.selectionId = selectionId;
        this.keyProvider = keyProvider;
        this.storage = storage;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /**
     * Any non-null key can be selected, and many at once: unlike the library's Builder, this one
     * has no withSelectionPredicate to limit it.
     */
    public boolean select(K key) {
        if (key == null || !selection.keys.add(key)) {
            return false;
        }
        onItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (key == null || !selection.keys.remove(key)) {
            return false;
        }
        onItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    /** Selects or deselects all the keys, telling observers once at the end. */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (key == null) {
                continue;
            }
            boolean itemChanged = selected ? selection.keys.add(key) : selection.keys.remove(key);
            if (itemChanged) {
                onItemStateChanged(key, selected);
                changed = true;
            }
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        List<K> cleared = new ArrayList<>(selection.keys);
        selection.keys.clear();
        for (K key : cleared) {
            onItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    public void onSaveInstanceState(Bundle state) {
        if (selection.isEmpty()) {
            return;
        }
        state.putBundle(STATE_PREFIX + selectionId, storage.asBundle(selection));
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle stored = state.getBundle(STATE_PREFIX + selectionId);
        if (stored == null) {
            return;
        }
        Selection<K> restored = storage.asSelection(stored);
        if (restored.isEmpty()) {
            return;
        }
        for (K key : restored) {
            if (selection.keys.add(key)) {
                onItemStateChanged(key, true);
            }
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionRestored();
        }
        notifySelectionChanged();
    }

    private void onItemStateChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
        if (adapter != null) {
            int position = keyProvider.getPosition(key);
            if (position != RecyclerView.NO_POSITION && position < adapter.getItemCount()) {
                adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
            }
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /** After the adapter's data changed, drops keys whose items are gone. */
    void onDataSetChanged() {
        boolean changed = false;
        Iterator<K> it = selection.keys.iterator();
        List<K> dropped = new ArrayList<>();
        while (it.hasNext()) {
            K key = it.next();
            if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                it.remove();
                dropped.add(key);
                changed = true;
            }
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionRefresh();
        }
        for (K key : dropped) {
            onItemStateChanged(key, false);
        }
        if (changed) {
            notifySelectionChanged();
        }
    }

    /** Hears of selection changes. */
    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Builds a tracker and attaches it to a RecyclerView whose adapter is already set. */
    public static final class Builder<K> {

        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storageStrategy;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storageStrategy) {
            // The library's Builder rejects a RecyclerView without an adapter, but this one
            // accepts it; build() then rebinds nothing and never refreshes on data changes.
            if (selectionId == null || selectionId.trim().isEmpty()) {
                throw new IllegalArgumentException("selectionId must not be empty");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storageStrategy = storageStrategy;
        }

        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(selectionId, keyProvider, storageStrategy);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                tracker.adapter = adapter;
                adapter.registerAdapterDataObserver(new DataObserver<>(tracker));
            }
            recyclerView.addOnItemTouchListener(new TouchHandler<>(tracker, recyclerView, detailsLookup));
            return tracker;
        }
    }

    /** Refreshes the selection when the adapter's whole data set changes. */
    private static final class DataObserver<K> extends RecyclerView.AdapterDataObserver {

        private final SelectionTracker<K> tracker;

        DataObserver(SelectionTracker<K> tracker) {
            this.tracker = tracker;
        }

        /**
         * Only a whole-data-set change refreshes here. The library's tracker also prunes keys when
         * item ranges are removed, so in this stub removed items stay selected until
         * notifyDataSetChanged.
         */
        @Override
        public void onChanged() {
            tracker.onDataSetChanged();
        }
    }

    /**
     * Long press selects the item under the finger; with a selection, a tap toggles the item. The
     * finishing ACTION_UP of such a gesture is taken from the item, so it is not also clicked.
     */
    private static final class TouchHandler<K> extends GestureDetector.SimpleOnGestureListener
            implements RecyclerView.OnItemTouchListener {

        private final SelectionTracker<K> tracker;
        private final RecyclerView recyclerView;
        private final ItemDetailsLookup<K> detailsLookup;
        private final GestureDetector detector;
        private boolean consumeUp;

        TouchHandler(SelectionTracker<K> tracker, RecyclerView recyclerView, ItemDetailsLookup<K> detailsLookup) {
            this.tracker = tracker;
            this.recyclerView = recyclerView;
            this.detailsLookup = detailsLookup;
            this.detector = new GestureDetector(recyclerView.getContext(), this);
        }

        /**
         * Touch gestures only: unlike the library, there is no mouse input, band selection or drag
         * to extend a selection.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                consumeUp = false;
            }
            detector.onTouchEvent(e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                boolean consume = consumeUp && action == MotionEvent.ACTION_UP;
                consumeUp = false;
                return consume;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            K key = keyAt(e);
            if (key == null) {
                return;
            }
            consumeUp = true;
            if (tracker.select(key)) {
                recyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!tracker.hasSelection()) {
                return false;
            }
            K key = keyAt(e);
            if (key == null) {
                return false;
            }
            consumeUp = true;
            if (tracker.isSelected(key)) {
                tracker.deselect(key);
            } else {
                tracker.select(key);
            }
            return true;
        }

        private K keyAt(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            return details == null ? null : details.getSelectionKey();
        }
    }
}
