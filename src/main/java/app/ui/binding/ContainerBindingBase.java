/*
 * Keeps an edit-image option's icon and label views beside the MediaModel they show. The item is
 * protected, so only subclasses set it and copy it onto the two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.media.editor.image.actions.MediaModel;

/**
 * Base of the item_edit_image_option binding: an icon and a label bound to a MediaModel.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {

    public final AppCompatImageView image;
    public final MaterialTextView text;
    protected MediaModel item;

    protected ContainerBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image, MaterialTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }
}
