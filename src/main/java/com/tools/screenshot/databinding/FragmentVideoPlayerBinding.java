/*
 * Gathers the video player screen's views into final fields. They are the video view and a
 * separate View named videoViewClickHandler, the top and bottom app bars, the toolbar, the
 * play/pause icon, the slider, and the play-position and duration texts. The constructor copies
 * each reference once, and getRoot returns the root that was passed in.
 */
package com.tools.screenshot.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the video player screen; getRoot() returns the CoordinatorLayout root.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
    public final BottomAppBar bottomAppBar;
    public final AppCompatImageView playPause;
    public final Slider slider;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;
    public final MaterialTextView videoDuration;
    public final MaterialTextView videoPlayPos;
    public final VideoView videoView;
    public final View videoViewClickHandler;
    public final CoordinatorLayout rootView;

    /**
     * Arguments are matched by position, and several share a type. videoDuration comes just before
     * videoPlayPos and both are MaterialTextView, so swapping them at a call site still compiles
     * and swaps which text shows the duration.
     */
    public FragmentVideoPlayerBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar, AppCompatImageView playPause, Slider slider, MaterialToolbar toolbar, AppBarLayout topAppBar, MaterialTextView videoDuration, MaterialTextView videoPlayPos, VideoView videoView, View videoViewClickHandler) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.playPause = playPause;
        this.slider = slider;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.videoDuration = videoDuration;
        this.videoPlayPos = videoPlayPos;
        this.videoView = videoView;
        this.videoViewClickHandler = videoViewClickHandler;
    }

    @Override
    public View getRoot() {
        // This is the same object as the public rootView field.
        return this.rootView;
    }
}
