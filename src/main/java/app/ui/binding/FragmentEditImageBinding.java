/*
 * Holds the image editor's views: the PhotoEditorView that shows the picture, the list of edit
 * options and the toolbar. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Views of the image editor screen; the ConstraintLayout root is passed twice, as in the layout.
 */
public final class FragmentEditImageBinding implements ViewBinding {
    public final RecyclerView editOptions;
    public final PhotoEditorView photoEditorView;
    public final MaterialToolbar toolbarEditImage;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow the layout ids alphabetically after the root. Two are ConstraintLayout, so
     * rootView and rootLayout are told apart only by position. Only the editor, the option list
     * and the toolbar remain reachable.
     */
    public FragmentEditImageBinding(ConstraintLayout rootView, AppBarLayout appBarEditImage, RecyclerView editOptions, MaterialCardView editOptionsCard, PhotoEditorView photoEditorView, ConstraintLayout rootLayout, MaterialToolbar toolbarEditImage) {
        this.rootView = rootView;
        this.editOptions = editOptions;
        this.photoEditorView = photoEditorView;
        this.toolbarEditImage = toolbarEditImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
