/*
 * Holds the views of the trim-video screen. A VideoView plays the clip, a play/pause icon and a
 * position label follow playback, and a RangeSlider with start and end labels picks the cut. A
 * mute checkbox and a trim button finish the edit. A progress bar and a content card hold the area
 * while the video loads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the trim-video screen; the ConstraintLayout root is also the rootLayout field.
 */
public final class TrimVideoBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCheckBox muteCheckBox;
    public final AppCompatImageView playPause;
    public final MaterialTextView playPos;
    public final RangeSlider rangeSlider;
    public final MaterialToolbar toolbar;
    public final MaterialButton trimButton;
    public final MaterialCardView contentView;
    public final MaterialTextView endTimeView;
    /**
     * A ProgressBar despite the field name; it is the only view of this type in the binding.
     */
    public final ProgressBar placeholderView;
    public final MaterialTextView startTimeView;
    public final VideoView videoView;
    public final ConstraintLayout rootView;

    /**
     * After the root come twelve views. Two are ConstraintLayout and three are MaterialTextView
     * (playPos, endTimeView, startTimeView), so swapping views of the same type compiles but shows
     * times in the wrong labels.
     */
    public TrimVideoBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, MaterialCheckBox muteCheckBox, AppCompatImageView playPause, MaterialTextView playPos, RangeSlider rangeSlider, MaterialToolbar toolbar, MaterialButton trimButton, MaterialCardView contentView, MaterialTextView endTimeView, ProgressBar placeholderView, MaterialTextView startTimeView, VideoView videoView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.muteCheckBox = muteCheckBox;
        this.playPause = playPause;
        this.playPos = playPos;
        this.rangeSlider = rangeSlider;
        this.toolbar = toolbar;
        this.trimButton = trimButton;
        this.contentView = contentView;
        this.endTimeView = endTimeView;
        this.placeholderView = placeholderView;
        this.startTimeView = startTimeView;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
