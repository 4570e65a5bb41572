package com.tools.screenshot.media.editor.video.framextractor;

import androidx.activity.result.ActivityResultCallback;

import timber.log.Timber;

/**
 * Receives the result of sharing a frame: the frame's uri when the share went through, else null.
 */
public final class UriResultCallback implements ActivityResultCallback<Object> {

    public final VideoFrameExtractorFragment fragment;

    public UriResultCallback(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object uri) {
        Timber.v("shared frame uri=%s", uri);
    }
}
