/*
 * Toggles one optional view between VISIBLE and GONE from an item count that the adapter passes in
 * after each change of its items.
 */
package lib.android.list;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Shows the list's empty view while the list has no items and hides it otherwise. The view is held
 * weakly, so the list does not keep a destroyed screen.
 */
public class EmptyListStateView {

    public WeakReference<View> emptyViewRef = new WeakReference<>(null);

    public void update(int itemCount) {
        // Until a view is assigned, or once it has been collected, get returns null and the update
        // is skipped.
        View emptyView = emptyViewRef.get();
        if (emptyView != null) {
            emptyView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
