/*
 * Holds the merge-images screen's views as final fields, so code can read them directly without
 * looking each one up. The constructor copies the root, the image list, the merge button and the
 * toolbar into these fields, and getRoot hands back the root.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of the merge-images screen; getRoot() returns the CoordinatorLayout root.
 */
public final class FragmentMergeImagesBinding implements ViewBinding {
    public final RecyclerView mergableImages;
    public final ExtendedFloatingActionButton mergeImagesButton;
    public final Toolbar toolbar;
    public final CoordinatorLayout rootView;

    /**
     * The constructor only copies references and checks none for null, so every argument must
     * already be inflated from the same layout.
     */
    public FragmentMergeImagesBinding(CoordinatorLayout rootView, RecyclerView mergableImages, ExtendedFloatingActionButton mergeImagesButton, AppCompatImageView mergedImage, Toolbar toolbar) {
        this.rootView = rootView;
        this.mergableImages = mergableImages;
        this.mergeImagesButton = mergeImagesButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // This is the same object as the public rootView field.
        return this.rootView;
    }
}
