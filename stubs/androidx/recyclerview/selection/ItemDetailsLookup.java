package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Stand-in for recyclerview-selection's ItemDetailsLookup: tells the selection tracker which item,
 * if any, lies under a touch event.
 */
public abstract class ItemDetailsLookup<K> {

    /** Returns the details of the item under the event, or null when there is none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {

        /**
         * Unlike the library's ItemDetails, this one has no hotspot or drag-region checks.
         */
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
