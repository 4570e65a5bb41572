/*
 * Holds the views of one slider page: a zoomable image view for the media and a play icon drawn
 * over it. getRoot returns the ConstraintLayout root. Fields are final, so a page keeps its views
 * for life.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Views of one media page of the slider; getRoot() returns the ConstraintLayout root.
 */
public final class SliderItemBinding implements ViewBinding {
    public final AppCompatImageView playIcon;
    public final SubsamplingScaleImageView scaleImageView;
    public final ConstraintLayout rootView;

    public SliderItemBinding(ConstraintLayout rootView, AppCompatImageView playIcon, SubsamplingScaleImageView scaleImageView) {
        this.rootView = rootView;
        this.playIcon = playIcon;
        this.scaleImageView = scaleImageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
