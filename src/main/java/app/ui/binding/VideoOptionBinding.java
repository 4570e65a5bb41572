/*
 * Binds a video editor option row, which is one icon and one label. inflate builds the row and
 * hands it to bind, and bind checks that both views exist before it creates the binding, so a
 * broken layout fails at bind time and not on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

/**
 * Views of one option row of the video editor; getRoot() returns the ConstraintLayout root.
 */
public final class VideoOptionBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final MaterialTextView textView;
    public final ConstraintLayout rootView;

    public VideoOptionBinding(ConstraintLayout rootView, AppCompatImageView imageView, MaterialTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static VideoOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false with the parent still sets layout params from the parent, and the view is
        // added only when the caller asks. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_video_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of item_video_option under root; a missing view is reported by its id name. */
    public static VideoOptionBinding bind(View root) {
        // Each lookup runs before the constructor, so a missing id throws here with its resource
        // name.
        AppCompatImageView imageView = root.findViewById(R.id.image_view);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image_view)));
        }
        MaterialTextView textView = root.findViewById(R.id.text_view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text_view)));
        }
        // The cast assumes the row's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        return new VideoOptionBinding((ConstraintLayout) root, imageView, textView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
