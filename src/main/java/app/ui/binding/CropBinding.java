/*
 * Groups the crop screen's views into final fields so callers can reach them directly. Nothing
 * here inflates or searches views: the caller finds each view first and passes it to the
 * constructor. getRoot() satisfies the ViewBinding contract by returning the ConstraintLayout
 * passed as the first argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds the crop screen's views; getRoot() returns the ConstraintLayout root.
 */
public final class CropBinding implements ViewBinding {
    public final CropImageView cropImage;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final ExtendedFloatingActionButton fab;
    public final View divider;
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional, and five of them are AppCompatImageView, so icon1 (second), icon2
     * (after divider), icon3, icon4 and icon5 must arrive in the caller's view order; a swapped
     * pair compiles but binds the wrong icon.
     */
    public CropBinding(ConstraintLayout rootView, CropImageView cropImage, AppCompatImageView icon1, View divider, AppCompatImageView icon2, ExtendedFloatingActionButton fab, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5) {
        this.rootView = rootView;
        this.cropImage = cropImage;
        this.icon1 = icon1;
        this.divider = divider;
        this.icon2 = icon2;
        this.fab = fab;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
