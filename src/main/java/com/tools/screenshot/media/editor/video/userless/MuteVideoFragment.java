/*
 * A one-step edit screen that only supplies the mute toolbar title; everything else is inherited.
 */
package com.tools.screenshot.media.editor.video.userless;

import com.tools.screenshot.R;

/**
 * Saves the video without its audio track.
 */
public class MuteVideoFragment extends UserLessEditVideoFragment {

    @Override
    public int getTitle() {
        return R.string.mute;
    }
}
