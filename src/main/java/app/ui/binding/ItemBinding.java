package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds an image and a text view under a ConstraintLayout root; a() returns that root.
 */
public final class ItemBinding implements c.e0.a {
    public final AppCompatImageView image;
    public final MaterialTextView text;
    public final ConstraintLayout rootView;

    public ItemBinding(ConstraintLayout rootView, AppCompatImageView image, MaterialTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
