/*
 * View binding for the crop screen: it holds the crop view, the image views named for shapes,
 * guidelines, flip, rotate and exit, and the crop FAB, all final and set once in the constructor.
 * getRoot returns the ConstraintLayout so the caller can use it as the fragment's view.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Views of the crop screen; getRoot() returns the ConstraintLayout root.
 */
public final class FragmentCropImageBinding implements ViewBinding {
    /**
     * Typed from the cropper library, so callers use its crop API directly without casting.
     */
    public final CropImageView cropImageView;
    public final AppCompatImageView cropShapes;
    public final AppCompatImageView exitCropping;
    public final ExtendedFloatingActionButton fabCrop;
    public final AppCompatImageView flipImage;
    public final AppCompatImageView guidelines;
    public final AppCompatImageView rotateRight;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow the alphabetical order of their ids, with the root first; the references
     * are not checked for null.
     */
    public FragmentCropImageBinding(ConstraintLayout rootView, CropImageView cropImageView, AppCompatImageView cropShapes, View dividerCropImageView, AppCompatImageView exitCropping, ExtendedFloatingActionButton fabCrop, AppCompatImageView flipImage, AppCompatImageView guidelines, AppCompatImageView rotateRight) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.cropShapes = cropShapes;
        this.exitCropping = exitCropping;
        this.fabCrop = fabCrop;
        this.flipImage = flipImage;
        this.guidelines = guidelines;
        this.rotateRight = rotateRight;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
