/*
 * Wraps the DiffUtil item callback a list uses to compare old and new items, so it travels as one
 * object.
 */
package com.library.android.common.support.list;

import androidx.recyclerview.widget.DiffUtil;

/**
 * How a list tells whether two items are the same item and whether its content changed.
 */
public class DiffConfig<T> {

    public final DiffUtil.ItemCallback<T> itemCallback;

    public DiffConfig(DiffUtil.ItemCallback<T> itemCallback) {
        this.itemCallback = itemCallback;
    }
}
