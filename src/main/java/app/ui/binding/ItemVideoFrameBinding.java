/*
 * Holds the views of one frame in the extracted-frames list: the frame image, a delete button and
 * a progress bar for while the frame is not ready. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one extracted video frame in the list; getRoot() returns the ConstraintLayout root.
 */
public final class ItemVideoFrameBinding implements ViewBinding {
    public final AppCompatImageView deleteFrame;
    public final AppCompatImageView frame;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;

    public ItemVideoFrameBinding(ConstraintLayout rootView, AppCompatImageView deleteFrame, AppCompatImageView frame, ProgressBar progressBar) {
        this.rootView = rootView;
        this.deleteFrame = deleteFrame;
        this.frame = frame;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
