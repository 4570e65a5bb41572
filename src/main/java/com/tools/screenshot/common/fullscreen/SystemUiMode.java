/*
 * Each mode carries the system UI flag that decides how hidden bars come back, and apply swaps
 * that flag into an existing set of flags.
 */
package com.tools.screenshot.common.fullscreen;

import android.view.View;

/**
 * How hidden system bars come back: on any touch (lean back), on a swipe from the edge
 * (immersive), or only for a moment on a swipe (sticky immersive).
 */
public enum SystemUiMode {
    LEAN_BACK(0),
    IMMERSIVE(View.SYSTEM_UI_FLAG_IMMERSIVE),
    IMMERSIVE_STICKY(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    public final int flag;

    SystemUiMode(int flag) {
        this.flag = flag;
    }

    /**
     * The given system UI flags with this mode's flag in place of the other modes'.
     */
    public int apply(int uiOptions) {
        // Both immersive flags are cleared first, so at most one is set: FULLSCREEN | IMMERSIVE
        // passed through IMMERSIVE_STICKY.apply gives FULLSCREEN | IMMERSIVE_STICKY, and through
        // LEAN_BACK gives FULLSCREEN alone.
        int cleared = uiOptions & ~(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        return cleared | flag;
    }
}
