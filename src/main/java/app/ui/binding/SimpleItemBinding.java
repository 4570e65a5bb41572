/*
 * Data binding for an item built from a MediaModel. Its icon goes into the image through
 * ColorBinder, and its label, a ColorSpecNone, applies itself to the text view. Dirty flags follow
 * the sibling bindings: id 1 in setVariable sets bit 0 and invalidateAll sets bit 1. When there is
 * no item or no label, ColorSpecNone.EMPTY is used instead of null, so the text view always
 * receives a spec.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.common.android.ui.view.binding.image.ColorBinder;
import app.common.android.ui.view.binding.image.ColorSpec;
import app.common.android.ui.view.binding.text.ColorSpecNone;
import app.media.editor.image.actions.MediaModel;

public class SimpleItemBinding extends ContainerBindingBase {

    public final ConstraintLayout rootView;
    // Bit 0: item changed; bit 1: full rebind requested.
    public long dirtyFlags;

    public SimpleItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns three slots: 0 is the root ConstraintLayout, 1 the image and 2 the
        // text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Views are mapped once and handed over here.
    private SimpleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        // All bits set here, but invalidateAll() at the end of the constructor replaces the value with 2.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootView = constraintLayout;
        // The root's tag and the child tags below are cleared once the views are held in fields,
        // since mapping is finished.
        constraintLayout.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        ColorSpec colorSpec;
        ColorSpecNone colorSpec2;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are consumed in one locked step, so a setVariable that races with this
            // pass leaves its bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        MediaModel mediaModel = this.item;
        // Example: a snapshot of 2 from invalidateAll gives 2 & 3 = 2, so icon and label are read
        // from the item if one is set; a snapshot of 0 leaves both null.
        if ((j & 3) == 0 || mediaModel == null) {
            colorSpec = null;
            colorSpec2 = null;
        } else {
            colorSpec2 = mediaModel.label;
            colorSpec = mediaModel.icon;
        }
        // This fallback runs even when no bit is set, but its result is used only inside the dirty
        // check below.
        if (colorSpec2 == null) {
            colorSpec2 = ColorSpecNone.EMPTY;
        }
        if ((j & 3) != 0) {
            ColorBinder.bind(this.image, colorSpec);
            // The call goes through the spec, not the view, so the spec decides what it writes to
            // the text view.
            colorSpec2.applyTo(this.text);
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
        // Only id 1 is accepted; any other id returns false with the item and flags unchanged.
        if (1 != variableId) {
            return false;
        }
        this.item = (MediaModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
