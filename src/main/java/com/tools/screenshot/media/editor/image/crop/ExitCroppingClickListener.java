/*
 * Click listener that leaves the crop screen by passing its fragment to
 * PermissionChecker.navigateUp. The only state it holds is that fragment.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.view.View;

import com.shared.library.android.commons.PermissionChecker;

/**
 * Exit button of the crop screen: back to the editor without cropping.
 */
public final class ExitCroppingClickListener implements View.OnClickListener {

    public final CropImageFragment fragment;

    public ExitCroppingClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PermissionChecker.navigateUp(fragment);
    }
}
