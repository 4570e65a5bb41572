/*
 * Toolbar navigation listener for the merge screen. It passes the fragment to
 * PermissionChecker.navigateUp and holds no other state.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.view.View;

import com.shared.library.android.commons.PermissionChecker;

/**
 * Toolbar navigation icon of the merge screen: goes back to the previous screen.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final MergeImagesFragment fragment;

    public NavigationClickListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PermissionChecker.navigateUp(fragment);
    }
}
