/*
 * Holds the views the edit-video options screen drives: the option list, the toolbar and a frame
 * preview. getRoot returns the layout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the edit-video options screen; the ConstraintLayout root is passed twice, as in the layout.
 */
public final class EditVideoOptionsBinding implements ViewBinding {
    public final RecyclerView editVideoOptions;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView videoFrame;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow the layout's ids in alphabetical order. Since two are ConstraintLayout,
     * only their position tells rootView apart from rootLayout.
     */
    public EditVideoOptionsBinding(ConstraintLayout rootView, RecyclerView editVideoOptions, Guideline editVideoOptionsGuideline, ConstraintLayout rootLayout, MaterialToolbar toolbar, AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.editVideoOptions = editVideoOptions;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
