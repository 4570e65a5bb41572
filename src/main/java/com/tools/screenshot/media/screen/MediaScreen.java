/*
 * Fragment implementations can delegate setUpMediaScreen to MediaScreenDefaults.
 */
package com.tools.screenshot.media.screen;

import android.net.Uri;

/**
 * A screen that shows one media item (its uri) and sets its window up for it.
 */
public interface MediaScreen {

    Uri getVideoUri();

    void setUpMediaScreen();
}
