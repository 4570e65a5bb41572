/*
 * Toolbar navigation listener that calls the fragment's onBackPressedHandled, so the navigation
 * icon and the back button share one exit path.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

/**
 * The toolbar's navigation button: leaves the screen as the back button does.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final VideoFrameExtractorFragment fragment;

    public NavigationClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressedHandled();
    }
}
