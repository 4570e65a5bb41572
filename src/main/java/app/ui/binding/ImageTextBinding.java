/*
 * Data binding for a row that shows a FilterItem: the item's effect is drawn into the image
 * through ColorBinder, and its name becomes the text. setVariable stores the item and sets bit 0,
 * invalidateAll sets bit 1, and both request a rebind. executeBindings then takes and clears the
 * flags under the object's lock and updates the views only when either bit was set. A null item
 * binds null to both views. The constructor maps the three views once, clears their tags and
 * registers itself on the root before the first invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.common.android.ui.view.binding.image.ColorBinder;
import app.common.android.ui.view.binding.image.ColorSpec;
import app.media.editor.image.actions.FilterItem;

public class ImageTextBinding extends ImageTextBindingBase {

    public final ConstraintLayout root;
    // Bit 0: item changed; bit 1: full rebind requested.
    public long dirtyFlags;

    public ImageTextBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns three slots: 0 is the root
        // ConstraintLayout, 1 the image and 2 the text, which is how the private constructor reads
        // them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Views are mapped once and handed over here.
    private ImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        // All bits set here, but invalidateAll() below replaces the value with 2.
        this.dirtyFlags = -1;
        // The views are now held in fields, so the tags that mapBindings used to find them are
        // cleared.
        this.image.setTag(null);
        this.text.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library look this
        // object up again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        ColorSpec colorSpec;
        String str;
        // Reading and zeroing the flags in one locked step means a concurrent setVariable either
        // lands in this snapshot or leaves bit 0 set for the next pass, so no change is lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterItem filterItem = this.item;
        // Example: after only setVariable the snapshot is 1, and 1 & 3 = 1, so the effect and name
        // are read; a snapshot of 0 skips both the read and the view updates below.
        if ((j & 3) == 0 || filterItem == null) {
            colorSpec = null;
            str = null;
        } else {
            colorSpec = filterItem.effect;
            str = filterItem.name;
        }
        if ((j & 3) != 0) {
            ColorBinder.bind(this.image, colorSpec);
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
        // Any other id returns false and leaves the item and the flags untouched.
        if (3 != variableId) {
            return false;
        }
        this.item = (FilterItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property listeners are notified first, then a rebind is scheduled, which later runs
        // executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }
}
