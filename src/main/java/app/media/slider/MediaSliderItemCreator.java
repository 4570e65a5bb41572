/*
 * Inflates the slider item layout for a parent and wraps the root, the play icon and the scale
 * image view in a SliderItemBinding. If the layout lacks either child view, it throws at once with
 * the resource name of the first missing ID.
 */
package app.media.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SliderItemBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tools.screenshot.R;

import java.util.function.Function;

/**
 * Inflates the media slider item and binds its views.
 */

public final class MediaSliderItemCreator implements Function<ViewGroup, SliderItemBinding> {
    public static final MediaSliderItemCreator INSTANCE = new MediaSliderItemCreator();

    @Override
    public SliderItemBinding apply(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // added to it here.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_slider, parent, false);
        // missingId follows whichever lookup is pending. The error names the play icon if that
        // lookup fails, and the scale image view if only the second lookup fails.
        int missingId = R.id.play_icon;
        AppCompatImageView playIcon = (AppCompatImageView) root.findViewById(R.id.play_icon);
        if (playIcon != null) {
            missingId = R.id.scale_image_view;
            SubsamplingScaleImageView scaleImageView =
                    (SubsamplingScaleImageView) root.findViewById(R.id.scale_image_view);
            if (scaleImageView != null) {
                return new SliderItemBinding((ConstraintLayout) root, playIcon, scaleImageView);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
