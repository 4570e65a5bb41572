package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds an image and a text view under a ConstraintLayout root; getRoot() returns that root.
 */
public final class ItemBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final MaterialTextView text;
    public final ConstraintLayout rootView;

    public ItemBinding(ConstraintLayout rootView, AppCompatImageView image, MaterialTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
