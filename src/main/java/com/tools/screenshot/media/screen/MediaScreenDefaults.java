/*
 * Static helper that sets the keep-screen-on window flag. It casts the screen to Fragment, and
 * requireActivity throws if that fragment is not attached.
 */
package com.tools.screenshot.media.screen;

import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * What a media screen does by default: it keeps the display on while it shows its media.
 */
public final class MediaScreenDefaults {

    private MediaScreenDefaults() {
    }

    public static void setUpMediaScreen(MediaScreen screen) {
        ((Fragment) screen).requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
