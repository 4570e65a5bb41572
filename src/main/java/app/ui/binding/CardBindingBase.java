/*
 * Holds the view reference and the bound item for the video grid cell. Only subclasses can read or
 * set the item.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.capture.grid.VideoMediaItem;

/**
 * Base of the item_video binding: a preview image bound to a VideoMediaItem.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    public final AppCompatImageView image;
    protected VideoMediaItem item;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
