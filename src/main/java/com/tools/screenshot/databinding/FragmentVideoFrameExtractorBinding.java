/*
 * Gathers the extract-frames screen's views into final fields that are set once in the
 * constructor. These are the video view and its play/pause icon, the play-position and duration
 * texts, the slider, the frames list, the extract button and the toolbar. A caller builds the
 * binding from views it already has and then reads the fields directly. getRoot returns the root
 * layout that was passed in.
 */
package com.tools.screenshot.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the extract-frames screen; getRoot() returns the ConstraintLayout root.
 */
public final class FragmentVideoFrameExtractorBinding implements ViewBinding {
    public final MaterialButton extractFrameButton;
    public final RecyclerView frames;
    public final AppCompatImageView playPause;
    public final MaterialTextView playPos;
    public final Slider slider;
    public final MaterialToolbar toolbar;
    public final MaterialTextView videoDuration;
    public final VideoView videoView;
    public final ConstraintLayout rootView;

    /**
     * The constructor only copies references and checks none for null. Several parameters share a
     * type (playPos and videoDuration are both MaterialTextView), so swapping them at a call site
     * still compiles and silently swaps the two texts.
     */
    public FragmentVideoFrameExtractorBinding(ConstraintLayout rootView, MaterialCardView controlsContainer, MaterialButton extractFrameButton, RecyclerView frames, AppCompatImageView playPause, MaterialTextView playPos, Slider slider, MaterialToolbar toolbar, MaterialTextView videoDuration, VideoView videoView) {
        this.rootView = rootView;
        this.extractFrameButton = extractFrameButton;
        this.frames = frames;
        this.playPause = playPause;
        this.playPos = playPos;
        this.slider = slider;
        this.toolbar = toolbar;
        this.videoDuration = videoDuration;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        // This is the same object as the public rootView field.
        return this.rootView;
    }
}
