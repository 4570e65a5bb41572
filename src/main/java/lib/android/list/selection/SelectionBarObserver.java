/*
 * Drives a contextual action mode from selection changes. onSelectionChanged opens the mode on the
 * first selection, retitles it on each change and finishes it when the selection empties.
 * ClosingCallback forwards the screen's callbacks and clears the selection when the user closes
 * the mode. Both share the actionMode field, which keeps each path from re-triggering the other,
 * and adapter must be set before the first change.
 */
package lib.android.list.selection;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.function.Supplier;

/**
 * Shows an action mode while items are selected, titled with how many; closing the action mode
 * clears the selection, and clearing the selection closes it.
 */
public class SelectionBarObserver<K> extends SelectionTracker.SelectionObserver<K> {

    public final View anchor;
    public final Supplier<ActionMode.Callback> callbackFactory;
    public SelectionAdapter<K, ?> adapter;
    public ActionMode actionMode;

    public SelectionBarObserver(View anchor, Supplier<ActionMode.Callback> callbackFactory) {
        this.anchor = anchor;
        this.callbackFactory = callbackFactory;
    }

    @Override
    public void onSelectionChanged() {
        SelectionTracker<K> tracker = adapter.selectionTracker;
        if (tracker.hasSelection()) {
            if (actionMode == null) {
                // startActionMode can return null, which leaves actionMode null so the next change
                // tries again; each new mode gets a fresh delegate from the factory.
                actionMode = anchor.startActionMode(new ClosingCallback(this, callbackFactory.get()));
            }
            if (actionMode != null) {
                actionMode.setTitle(String.valueOf(tracker.getSelection().size()));
                // Invalidating re-runs the delegate's onPrepareActionMode, so its menu can follow
                // the new count.
                actionMode.invalidate();
            }
        } else if (actionMode != null) {
            // The field is cleared before finish, so onDestroyActionMode sees null and does not
            // clear the already empty selection again.
            ActionMode mode = actionMode;
            actionMode = null;
            mode.finish();
        }
    }

    /**
     * Runs the screen's action mode callback and clears the selection when the mode closes.
     */
    public static final class ClosingCallback implements ActionMode.Callback {

        public final SelectionBarObserver<?> observer;
        public final ActionMode.Callback delegate;

        public ClosingCallback(SelectionBarObserver<?> observer, ActionMode.Callback delegate) {
            this.observer = observer;
            this.delegate = delegate;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return delegate.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return delegate.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return delegate.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            delegate.onDestroyActionMode(mode);
            // A non-null field means the mode was closed from the action bar rather than by an
            // empty selection, so the selection is cleared; any resulting onSelectionChanged then
            // finds actionMode null and does not finish the mode again.
            if (observer.actionMode != null) {
                observer.actionMode = null;
                observer.adapter.clearSelection();
            }
        }
    }
}
