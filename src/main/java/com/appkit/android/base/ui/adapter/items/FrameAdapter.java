/*
 * Drives a RecyclerView from a FrameList. getItemViewType asks each frame for its ViewType and
 * records it in viewTypes under its id, and onCreateViewHolder looks that id up, so the row
 * factory comes from the frames themselves. setItems replaces the contents either wholesale or
 * through DiffUtil, and binding attaches a click listener that reads the position at tap time.
 */
package com.appkit.android.base.ui.adapter.items;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appkit.android.base.ui.adapter.BaseFrameAdapter;
import com.appkit.android.base.ui.adapter.FrameList;
import com.appkit.android.base.ui.adapter.ViewTypeProvider;
import com.library.android.common.support.list.DiffConfig;

import java.util.ArrayList;
import java.util.List;

import common.core.adapter.ViewType;
import common.core.adapter.ViewTypeRegistry;
import lib.ui.recycler.Frame;
import lib.ui.recycler.ItemClickListener;

/**
 * Shows the frames of a FrameList: each frame names its view type, which makes the row, and binds
 * itself to it. A click on a row goes to the item click listener with the row's position and frame.
 */
public class FrameAdapter extends BaseFrameAdapter {

    public final FrameList frameList;

    /** The view types rows are made from, known by the registry or provider given, or by the frames. */
    public final SparseArray<ViewType> viewTypes = new SparseArray<>();

    /** How the list compares frames when it is replaced; null when frames are not diffed. */
    public final DiffConfig diffConfig;

    /**
     * Checked first on a click. When it is null, the onItemClickListener inherited from
     * BaseFrameAdapter is used instead.
     */
    public ItemClickListener itemClickListener;

    public FrameAdapter(FrameList frameList, ViewTypeRegistry viewTypeRegistry) {
        this.frameList = frameList;
        this.diffConfig = null;
    }

    public FrameAdapter(FrameList frameList, ViewTypeProvider viewTypeProvider) {
        this.frameList = frameList;
        this.diffConfig = null;
    }

    /**
     * Only this constructor turns on diffing in setItems; with the other two, every replacement
     * redraws the whole list.
     */
    public FrameAdapter(FrameList frameList, DiffConfig diffConfig) {
        this.frameList = frameList;
        this.diffConfig = diffConfig;
    }

    /**
     * Replaces the frames with the given ones and redraws the list.
     */
    public void setItems(List<Frame> items) {
        List<Frame> frames = frameList.frames;
        // When the adapter's own list is passed back, clearing it would also empty the source, so
        // only a full redraw is done.
        if (frames == items) {
            notifyDataSetChanged();
            return;
        }
        if (diffConfig == null) {
            frames.clear();
            frames.addAll(items);
            notifyDataSetChanged();
            return;
        }
        // Only the rows that changed are redrawn, as the diff config tells them apart.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FrameDiff(new ArrayList<>(frames), items, diffConfig));
        // The diff compares a copy of the old frames taken before the list is cleared. Updates are
        // dispatched only after the list holds the new frames, which is the order RecyclerView
        // expects.
        frames.clear();
        frames.addAll(items);
        // Example: old [A, B] and new [A, C], where the callback matches A with equal contents and
        // C does not match B. One removal and one insertion at position 1 are sent, and row 0 is
        // left alone.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return frameList.frames.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The frame names its own row type. Storing it under its id lets onCreateViewHolder, which
        // receives only the id, find the type again.
        ViewType viewType = frameList.frames.get(position).getViewType();
        int id = viewType.getId();
        viewTypes.put(id, viewType);
        return id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView asks for a position's view type before creating a holder for it, so the id
        // is already in viewTypes.
        return viewTypes.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Frame frame = frameList.frames.get(position);
        frame.bind(holder, position);
        // A new listener replaces the old one on every bind. It keeps the holder rather than the
        // position, so moves made after binding are still seen.
        holder.itemView.setOnClickListener(new RowClickListener(this, holder));
    }

    /**
     * Compares the old and new frames with the item callback of a DiffConfig.
     */
    public static final class FrameDiff extends DiffUtil.Callback {

        /**
         * oldFrames is the copy made in setItems, so it still holds the previous frames after the
         * adapter's list has been refilled.
         */
        public final List<Frame> oldFrames;
        public final List<Frame> newFrames;
        public final DiffUtil.ItemCallback<Frame> itemCallback;

        @SuppressWarnings("unchecked")
        public FrameDiff(List<Frame> oldFrames, List<Frame> newFrames, DiffConfig diffConfig) {
            this.oldFrames = oldFrames;
            this.newFrames = newFrames;
            this.itemCallback = (DiffUtil.ItemCallback<Frame>) diffConfig.itemCallback;
        }

        @Override
        public int getOldListSize() {
            return oldFrames.size();
        }

        @Override
        public int getNewListSize() {
            return newFrames.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            return itemCallback.areItemsTheSame(oldFrames.get(oldPosition), newFrames.get(newPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            return itemCallback.areContentsTheSame(oldFrames.get(oldPosition), newFrames.get(newPosition));
        }
    }

    /**
     * Hands a click on a row to the adapter's item click listener, if one is set.
     */
    public static final class RowClickListener implements View.OnClickListener {

        public final FrameAdapter adapter;
        public final RecyclerView.ViewHolder holder;

        public RowClickListener(FrameAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time. NO_POSITION, as during a pending removal, makes
            // the tap a no-op.
            int position = holder.getAdapterPosition();
            ItemClickListener listener = adapter.itemClickListener != null ? adapter.itemClickListener : adapter.onItemClickListener;
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, position, adapter.frameList.frames.get(position));
            }
        }
    }
}
