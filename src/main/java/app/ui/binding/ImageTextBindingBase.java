/*
 * Keeps a filter entry's preview image and its caption beside the FilterItem they show. The item
 * is protected, so only subclasses set it and copy it onto the two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.media.editor.image.actions.FilterItem;

/**
 * Base of the item_filter binding: an image and a text bound to a FilterItem.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final AppCompatImageView image;
    public final MaterialTextView text;
    protected FilterItem item;

    protected ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image, MaterialTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }
}
