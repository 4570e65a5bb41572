/*
 * Describes a recycler row item that supplies its own view type and binds itself to a holder.
 */
package lib.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import common.core.adapter.ViewType;

/**
 * One item of a recycler list: it names the view type that makes its row and binds itself to a
 * holder of that type.
 */
public interface Frame {

    /**
     * The adapter's view type for this item; bind receives a holder created for it.
     */
    ViewType getViewType();

    <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position);
}
