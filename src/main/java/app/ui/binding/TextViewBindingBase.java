/*
 * Holds the single text view of an emoji cell beside the TextModel it shows. Only subclasses set
 * the item and write it into the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.media.editor.image.actions.TextModel;

/**
 * Base of the item_emoji binding: one text view bound to a TextModel.
 */
public abstract class TextViewBindingBase extends ViewDataBinding {

    public final MaterialTextView text;
    protected TextModel item;

    protected TextViewBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
