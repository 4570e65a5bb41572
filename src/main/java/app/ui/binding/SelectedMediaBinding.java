/*
 * Data binding for a grid card that shows an ImageMediaItem. The item's editOptions are drawn into
 * the image, its selected flag shows or hides the selection indicator in the included
 * selected_captured_media layout, and the image gets the content description "image". The included
 * layout has its own binding, registered as contained, and pending checks, invalidation and
 * binding passes are forwarded to it. setVariable sets bit 0 and invalidateAll sets bit 1;
 * executeBindings consumes both under the lock and updates the views only when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tools.screenshot.R;

import app.common.android.ui.view.binding.image.ColorBinder;
import app.common.android.ui.view.binding.image.ColorSpec;
import app.capture.grid.ImageMediaItem;

public class SelectedMediaBinding extends ImageBindingBase {

    /**
     * Tells mapBindings that the view in slot 0 holds one include of selected_captured_media, and
     * that its binding goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public final MaterialCardView card;
    public final SelectedCapturedMediaBinding selectedImageLayout;
    // Bit 0: item changed; bit 1: full rebind requested.
    public long dirtyFlags;

    public SelectedMediaBinding(DataBindingComponent bindingComponent, View view) {
        // Because includes is passed, slot 2 comes back as a SelectedCapturedMediaBinding rather
        // than a view; slots 0 and 1 are the card and the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, null));
    }

    // Views are mapped once and handed over here.
    private SelectedMediaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]);
        // All bits set here, but invalidateAll() at the end of the constructor replaces the value with 2.
        this.dirtyFlags = -1;
        this.image.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.card = materialCardView;
        materialCardView.setTag(null);
        SelectedCapturedMediaBinding layoutBinding = (SelectedCapturedMediaBinding) bindings[2];
        this.selectedImageLayout = layoutBinding;
        // setContainedBinding makes this binding the parent of the included one, so rebind
        // requests from the included binding are routed through this one.
        if (layoutBinding != null) {
            setContainedBinding(layoutBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        ColorSpec colorSpec;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageMediaItem imageMediaItem = this.item;
        // With no item, the image gets a null color spec, the indicator is hidden and the
        // description is null.
        if ((j & 3) == 0 || imageMediaItem == null) {
            colorSpec = null;
            z = false;
            str = null;
        } else {
            z = imageMediaItem.selected;
            colorSpec = imageMediaItem.editOptions;
            str = "image";
        }
        if ((j & 3) != 0) {
            ColorBinder.bind(this.image, colorSpec);
            // 0 is View.VISIBLE and 8 is View.GONE, so the indicator of an unselected item takes
            // no layout space.
            this.selectedImageLayout.selectionIndicator.setVisibility(z ? 0 : 8);
            // When the reported build level is below 4, the content description is left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.image.setContentDescription(str);
            }
        }
        // This runs even when this binding's own bits were clear, because the included layout may
        // have its own pending changes.
        executeBindingsOn(this.selectedImageLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has no bits pending, the answer comes from the included binding.
        return this.selectedImageLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included layout is also sent invalidateAll() before requestRebind().
        this.selectedImageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted; any other id returns false and changes nothing.
        if (5 != variableId) {
            return false;
        }
        this.item = (ImageMediaItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    static {
        // IncludedLayouts(3) matches the three binding slots; entry 0 lists the include's name,
        // its target slot 2 and its layout resource.
        int[] iArr = new int[1];
        iArr[0] = 2;
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] strArr = new String[1];
        strArr[0] = "selected_captured_media";
        includes.layouts[0] = strArr;
        includes.indexes[0] = iArr;
        includes.layoutIds[0] = new int[]{R.layout.selected_captured_media};
    }

}
