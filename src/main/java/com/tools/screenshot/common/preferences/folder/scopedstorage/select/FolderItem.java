/*
 * Supplies the folder picker's list rows. Each FolderItem carries a display name and its relative
 * path, FolderViewType builds the row view in code, and bind fills it. FolderComparator lets a
 * diffing adapter match rows across reloads by path and redraw a row only when its name changes.
 * All rows share one view type, identified by R.id.folders.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;

import common.core.adapter.ViewType;
import lib.ui.recycler.Frame;

/**
 * One row of the folder picker: a sub folder of the folder being browsed, shown by its name with
 * a folder icon. Tapping it opens the folder (FolderClickListener).
 */
public class FolderItem implements Frame {

    /** Rows are the same folder when their relative paths are equal. */
    public static final DiffUtil.ItemCallback<FolderItem> COMPARATOR = new FolderComparator();

    /**
     * Shared by every row, so the adapter uses one view type id for the whole list.
     */
    public static final ViewType VIEW_TYPE = new FolderViewType();

    public final String name;
    /**
     * Unique key of the row; it is also used as the row's content description, so accessibility
     * reads the full path rather than just the name.
     */
    public final String relativePath;

    public FolderItem(String name, String relativePath) {
        this.name = name;
        this.relativePath = relativePath;
    }

    @Override
    public ViewType getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // The cast holds because FolderViewType makes the item view a TextView.
        TextView text = (TextView) holder.itemView;
        text.setText(name);
        text.setContentDescription(relativePath);
    }

    @Override
    public String toString() {
        return "FolderItem{" + relativePath + '}';
    }

    /**
     * Compares folder rows by relative path and name.
     */
    public static final class FolderComparator extends DiffUtil.ItemCallback<FolderItem> {

        @Override
        public boolean areItemsTheSame(@NonNull FolderItem oldItem, @NonNull FolderItem newItem) {
            return oldItem.relativePath.equals(newItem.relativePath);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FolderItem oldItem, @NonNull FolderItem newItem) {
            // Only the name is compared: this runs after areItemsTheSame, so the paths already
            // match.
            return oldItem.name.equals(newItem.name);
        }
    }

    /**
     * Makes a folder row: a one-line text with the folder icon at its start.
     */
    public static final class FolderViewType implements ViewType {

        @Override
        public int getId() {
            return R.id.folders;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 16 dp to pixels for the current density, e.g. 48 px at a density of 3.0;
            // the same value serves as padding and icon gap.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    parent.getResources().getDisplayMetrics());
            text.setPadding(padding, padding, padding, padding);
            text.setCompoundDrawablePadding(padding);
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Long names stay on one line instead of making the row taller.
            text.setSingleLine(true);
            TypedValue background = new TypedValue();
            // The themed ripple is used only when the theme defines selectableItemBackground;
            // otherwise the row has no background.
            if (parent.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
                text.setBackgroundResource(background.resourceId);
            }
            return new FolderViewHolder(text);
        }
    }

    /**
     * Holds a folder row.
     */
    public static final class FolderViewHolder extends RecyclerView.ViewHolder {

        public FolderViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
