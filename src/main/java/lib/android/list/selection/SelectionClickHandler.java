/*
 * Sits between each row's click listener and the screen's item listener, checking the adapter's
 * tracker on every tap.
 */
package lib.android.list.selection;

import android.view.View;

/**
 * A tap on a row opens the item, unless items are being selected: then the selection takes the
 * tap (the tracker adds or removes the row).
 */
public class SelectionClickHandler implements View.OnClickListener {

    public final SelectionAdapter<?, ?> adapter;
    public final View.OnClickListener itemClickListener;

    public SelectionClickHandler(SelectionAdapter<?, ?> adapter, View.OnClickListener itemClickListener) {
        this.adapter = adapter;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // With no tracker or an empty selection, every tap is passed on; while anything is
        // selected the tap is dropped here.
        if (adapter.selectionTracker != null && adapter.selectionTracker.hasSelection()) {
            return;
        }
        itemClickListener.onClick(view);
    }
}
