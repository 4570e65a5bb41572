/*
 * View binding for the delete-media dialog: a cancel button, a progress bar, and text views for
 * the delete message and the maximum, all set once in the constructor, with getRoot returning the
 * ConstraintLayout root.
 */
package com.tools.screenshot.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the delete-media progress dialog; getRoot() returns the ConstraintLayout root.
 */
public final class FragmentDeleteMediaBinding implements ViewBinding {
    public final MaterialButton cancelDeletion;
    public final ProgressBar progressBarDeleteMedia;
    public final MaterialTextView textDelete;
    public final MaterialTextView textMax;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow the alphabetical order of the ids after the root; callers must pass views
     * from the matching layout, because no type or null check is done.
     */
    public FragmentDeleteMediaBinding(ConstraintLayout rootView, MaterialButton cancelDeletion, ProgressBar progressBarDeleteMedia, MaterialTextView textDelete, MaterialTextView textMax, MaterialTextView textMin) {
        this.rootView = rootView;
        this.cancelDeletion = cancelDeletion;
        this.progressBarDeleteMedia = progressBarDeleteMedia;
        this.textDelete = textDelete;
        this.textMax = textMax;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
