/*
 * The result callback for the screen capture request; it reads MayIImpl's pending listener field
 * only when the result arrives.
 */
package com.tools.screenshot.common.permission;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

/**
 * Hands the screen capture consent result to the pending listener of MayIImpl, then drops that
 * listener.
 */
public class MediaProjectionResultCallback implements ActivityResultCallback<MediaProjectionResponse> {

    public final MayIImpl mayI;

    public MediaProjectionResultCallback(MayIImpl mayI) {
        this.mayI = mayI;
    }

    @Override
    public void onActivityResult(MediaProjectionResponse response) {
        MediaProjectionListener callback = mayI.mediaProjectionCallback;
        // The field is cleared before the listener runs, so a listener that starts a new request
        // keeps its new callback, and a repeated result reaches no one.
        mayI.mediaProjectionCallback = null;
        if (callback != null) {
            callback.onMediaProjectionResult(response);
        }
    }
}
