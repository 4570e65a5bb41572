/*
 * Each frame pairs the factory that creates its view holder with the code that fills such a
 * holder; the caller chooses the holder type.
 */
package corelib.base.list;

import androidx.recyclerview.widget.RecyclerView;

import app.commons.extensions.android.util.recycler.ViewHolderFactory;

/**
 * One page or row of an item-store list (the media slider): it names the factory that makes its
 * view holder and binds itself to a holder made by that factory.
 */
public interface Frame {

    ViewHolderFactory getViewHolderFactory();

    <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position);
}
