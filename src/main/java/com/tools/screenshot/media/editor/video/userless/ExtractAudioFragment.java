/*
 * A one-step edit screen whose only own behaviour is the extract_audio toolbar title; it inherits
 * the export.
 */
package com.tools.screenshot.media.editor.video.userless;

import com.tools.screenshot.R;

/**
 * Saves only the audio track of the video.
 */
public class ExtractAudioFragment extends UserLessEditVideoFragment {

    @Override
    public int getTitle() {
        return R.string.extract_audio;
    }
}
