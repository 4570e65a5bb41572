/*
 * A single-method callback through which MayI hands back the outcome of a screen capture request.
 */
package com.tools.screenshot.common.permission;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

/**
 * Receives the user's answer to the screen capture consent dialog.
 */
public interface MediaProjectionListener {

    void onMediaProjectionResult(MediaProjectionResponse response);
}
