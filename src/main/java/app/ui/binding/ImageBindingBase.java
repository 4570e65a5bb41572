/*
 * Holds the preview view and the bound item for the image grid cell. Only subclasses can read or
 * set the item.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.capture.grid.ImageMediaItem;

/**
 * Base of the item_image binding: a preview image bound to an ImageMediaItem.
 */
public abstract class ImageBindingBase extends ViewDataBinding {

    public final AppCompatImageView image;
    protected ImageMediaItem item;

    protected ImageBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
