package com.tools.screenshot.media.editor.video.userless;

import com.tools.screenshot.media.editor.video.EditVideoFragment;

/**
 * Base of the editor screens that change the video in one step, without choices (mute, extract
 * audio); leaving one asks for confirmation first.
 */
public abstract class UserLessEditVideoFragment extends EditVideoFragment {
}
