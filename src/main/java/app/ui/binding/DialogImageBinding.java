/*
 * Inflates the dialog_image layout and wraps its root and its single image view. If the image view
 * is missing, it fails at once with a NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;

/**
 * Holds the views of the dialog_image layout; getRoot() returns its root.
 */
public final class DialogImageBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout rootView;

    public DialogImageBinding(ConstraintLayout rootView, AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * The parent argument is never read: the layout is inflated with no parent, so the root's
     * layout_ attributes are not resolved against a container. attachToParent must be false,
     * because true throws a NullPointerException before any lookup.
     */
    public static DialogImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_image, null, false);
        if (attachToParent) {
            throw null;
        }
        // findViewById searches only the freshly inflated tree, so null means the layout has no
        // view with R.id.image; getResourceName turns the id into its readable name for the
        // message.
        AppCompatImageView image = (AppCompatImageView) root.findViewById(R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image)));
        } else {
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new DialogImageBinding((ConstraintLayout) root, image);
        }
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
