/*
 * A subclass of DataBindingListAdapter that lets callers replace the handler the rows use for
 * clicks.
 */
package lib.android.commons.kit.core.list;

import android.view.View;

import common.android.base.recycler.DataBindingListAdapter;

/**
 * The list of the editor's filters: a data-binding list whose rows report clicks to
 * onItemClickListener.
 */
public class FilterListView<T> extends DataBindingListAdapter<T> {

    public View.OnClickListener onItemClickListener;

    public FilterListView(int layoutId, int variableId) {
        super(layoutId, variableId);
    }

    public static <T> FilterListView<T> of(int layoutId, int variableId) {
        return new FilterListView<>(layoutId, variableId);
    }

    @Override
    public View.OnClickListener clickListener() {
        // Falls back to the base adapter's itemClickListener while onItemClickListener is null, so
        // setting it back to null brings the default back.
        return onItemClickListener != null ? onItemClickListener : itemClickListener;
    }
}
