/*
 * Holds the EmptyMediaItem bound to a grid header row. The header has no child views, so
 * subclasses work on the root alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.capture.grid.EmptyMediaItem;

/**
 * Base of the item_header binding: one text view as root, bound to an EmptyMediaItem.
 */
public abstract class SingleViewBindingBase extends ViewDataBinding {

    protected EmptyMediaItem item;

    protected SingleViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
