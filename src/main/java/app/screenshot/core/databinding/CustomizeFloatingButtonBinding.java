/*
 * Holds the views of the customize-floating-button layout, each set once by the constructor and
 * exposed as a public final field.
 */
package app.screenshot.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the customize-floating-button screen; getRoot() returns the ConstraintLayout root.
 */
public final class CustomizeFloatingButtonBinding implements ViewBinding {
    public final AppCompatImageView floatingButton;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout root;

    /**
     * The root comes first, then the child views with their names in alphabetical order. Callers
     * must keep this argument order.
     */
    public CustomizeFloatingButtonBinding(ConstraintLayout root, AppCompatImageView floatingButton, FragmentContainerView fragmentFloatingBtnSettings, MaterialToolbar toolbar) {
        this.root = root;
        this.floatingButton = floatingButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
