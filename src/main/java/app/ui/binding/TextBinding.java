/*
 * Data binding whose layout is a single MaterialTextView, mapped at slot 0, that shows an
 * EmptyMediaItem's label. setVariable with id 4 stores the item and sets bit 0, and invalidateAll
 * sets bit 1. Whenever either bit was set, executeBindings writes the label, or null when no item
 * is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.capture.grid.EmptyMediaItem;

public class TextBinding extends SingleViewBindingBase {

    public final MaterialTextView mboundView0;
    // Bit 0: item changed; bit 1: full rebind requested.
    public long dirtyFlags;

    public TextBinding(DataBindingComponent bindingComponent, View view) {
        // Only one slot is mapped, because the bound text view is the only view this binding
        // tracks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Views are mapped once and handed over here.
    private TextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // All bits set here, but invalidateAll() at the end of the constructor replaces the value with 2.
        this.dirtyFlags = -1;
        MaterialTextView materialTextView = (MaterialTextView) bindings[0];
        this.mboundView0 = materialTextView;
        materialTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing the flags under the lock ensures that a change arriving during this pass
            // sets a bit for the next pass.
            this.dirtyFlags = 0;
        }
        EmptyMediaItem emptyMediaItem = this.item;
        String str = null;
        // Example: with the snapshot 2 from invalidateAll and a null item, 2 & 3 = 2, so setText
        // runs with null.
        if (((3 & j) != 0) && emptyMediaItem != null) {
            str = emptyMediaItem.label;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, str);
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
        // Only id 4 is accepted; any other id returns false with nothing changed.
        if (4 != variableId) {
            return false;
        }
        this.item = (EmptyMediaItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
