/*
 * Builds the view binding for one frame row. apply inflates item_video_frame into the given parent
 * and looks up its three required children; if any is missing it throws, naming the missing view's
 * resource.
 */
package app.editor.video.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.list.binding.BindingViewType;
import app.ui.binding.ItemVideoFrameBinding;

import com.tools.screenshot.R;

import java.util.function.Function;

public final class FrameViewHolderFactory implements Function {
    public static final FrameViewHolderFactory INSTANCE = new FrameViewHolderFactory();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        BindingViewType viewType = FrameItem.VIEW_TYPE;
        // With attachToRoot false the row is not added to the parent; the list adds it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_frame, viewGroup, false);
        // missingId always holds the id of the next lookup, so whichever lookup returns null is
        // the one named in the error.
        int missingId = R.id.delete_frame;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.delete_frame);
        if (appCompatImageView != null) {
            // If the frame image is missing, missingId is already R.id.frame when the exception
            // below is thrown.
            missingId = R.id.frame;
            AppCompatImageView frameImage = (AppCompatImageView) inflate.findViewById(R.id.frame);
            if (frameImage != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
                if (progressBar != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one.
                    return new ItemVideoFrameBinding((ConstraintLayout) inflate, appCompatImageView, frameImage, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
