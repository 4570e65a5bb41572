/*
 * Shows a list of Frame items and lets each frame choose its view type and bind its own holder.
 * getItemViewType reads the type from the frame's view holder factory, the base adapter builds the
 * holder for that type through ViewHolderFactories, and onBindViewHolder hands the holder back to
 * the same frame.
 */
package app.commons.extensions.android.util.recycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.commons.extensions.android.util.recycler.BaseItemAdapter;
import app.commons.extensions.android.util.recycler.ItemDiffCallback;
import app.commons.extensions.android.util.recycler.ViewHolderFactories;

import corelib.base.list.Frame;

/**
 * Item adapter whose items are frames (the media slider's pages): each frame's view holder factory
 * gives its view type, and the frame binds itself to the holder made for it.
 */
public class FrameAdapter extends BaseItemAdapter {

    public FrameAdapter(ItemDiffCallback diffCallback, ViewHolderFactories viewHolderFactories) {
        super(diffCallback, viewHolderFactories);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item in the store must be a Frame, or this cast throws ClassCastException.
        Frame frame = (Frame) itemStore.items.get(position);
        return frame.getViewHolderFactory().getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The frame gets the holder built for the view type it reported itself.
        Frame frame = (Frame) itemStore.items.get(position);
        frame.bind(holder, position);
    }
}
