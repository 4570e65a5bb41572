/*
 * Data binding that shows a TextModel's text in a single MaterialTextView. The view is taken from
 * slot 0 and handed to the base class. Unlike the sibling bindings, the mapping happens inside the
 * public constructor's super call, so no private constructor is needed. Dirty bits follow the same
 * pattern: setVariable with id 2 sets bit 0 and invalidateAll sets bit 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.media.editor.image.actions.TextModel;

public class TextViewBinding extends TextViewBindingBase {

    // Bit 0: item changed; bit 1: full rebind requested.
    public long dirtyFlags;

    public TextViewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings runs inline with one slot, and only element 0 is used, cast to
        // MaterialTextView for the base class's text field.
        super(bindingComponent, view, 0, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // All bits set here, but invalidateAll() below replaces the value with 2 before the constructor
        // returns.
        this.dirtyFlags = -1;
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so a concurrent setVariable is
            // kept for this pass or the next one.
            this.dirtyFlags = 0;
        }
        TextModel textModel = this.item;
        String str = null;
        // Example: after setVariable the snapshot is 1, and 1 & 3 = 1, so the model's text is
        // read; with a null model the text is set to null.
        if (((3 & j) != 0) && textModel != null) {
            str = textModel.text;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.text, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; any other id returns false and changes nothing.
        if (2 != variableId) {
            return false;
        }
        this.item = (TextModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
