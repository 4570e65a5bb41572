/*
 * Base for frame list adapters. The click listener is a public field that subclasses read when a
 * row is tapped, and it may be null.
 */
package com.appkit.android.base.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import lib.ui.recycler.ItemClickListener;

/**
 * A list adapter of frames that tells a click listener when a row is tapped.
 */
public abstract class BaseFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener onItemClickListener;
}
