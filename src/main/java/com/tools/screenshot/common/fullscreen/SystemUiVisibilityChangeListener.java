/*
 * Reacts to system UI visibility changes by telling each of the activity's fullscreen listeners
 * whether the fullscreen flag is now set.
 */
package com.tools.screenshot.common.fullscreen;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the activity's fullscreen listeners whether the status bar was hidden or shown.
 */
public class SystemUiVisibilityChangeListener implements View.OnSystemUiVisibilityChangeListener {

    public final FullscreenActivity activity;

    public SystemUiVisibilityChangeListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // A copy, so listeners may add or remove themselves while being told.
        List<FullscreenListener> listeners = new ArrayList<>(activity.fullscreenListeners);
        // Only SYSTEM_UI_FLAG_FULLSCREEN is read; a change to any other flag still calls every
        // listener, with the exit callback when this flag is clear.
        boolean fullscreen = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
        // Each listener gets one call per change even when the fullscreen state did not change, so
        // listeners must cope with repeated calls.
        for (FullscreenListener listener : listeners) {
            if (fullscreen) {
                listener.onEnterFullscreen();
            } else {
                listener.onExitFullscreen();
            }
        }
    }
}
