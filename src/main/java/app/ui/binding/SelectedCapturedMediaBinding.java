/*
 * Binds a layout that declares no variables. The public constructor maps the root and the
 * indicator, tags the root with this binding and schedules one rebind. dirtyFlags is the only
 * state, and every read and write of it holds the binding's lock. This matters because a long is
 * not written atomically in Java without synchronization.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.screenshot.R;

/**
 * Binding of the selected_captured_media layout that item_image and item_video include: a
 * selection indicator over the preview. It has no variables; its parent binding shows or hides
 * the indicator.
 */
public class SelectedCapturedMediaBinding extends ViewDataBinding {

    public final FrameLayout mboundView0;
    public final AppCompatImageView selectionIndicator;
    // Bit 0: full rebind requested.
    public long dirtyFlags;

    public SelectedCapturedMediaBinding(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: 0 is the root, 1 the indicator.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SelectedCapturedMediaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Starts with every bit set, so the binding counts as pending even before invalidateAll
        // narrows the flags to 1.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        frameLayout.setTag(null);
        AppCompatImageView indicator = (AppCompatImageView) bindings[1];
        this.selectionIndicator = indicator;
        indicator.setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding find this binding again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, which brings the flags to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables; the flags are only cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, counts as pending work.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so nothing is observed and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
