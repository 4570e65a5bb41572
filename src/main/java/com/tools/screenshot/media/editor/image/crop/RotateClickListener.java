/*
 * Click listener that turns the crop view's image 90 degrees on each tap, so four taps bring it
 * back to where it started.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Rotate button of the crop screen: turns the image a quarter to the right.
 */
public final class RotateClickListener implements View.OnClickListener {

    public final CropImageView cropImage;

    public RotateClickListener(CropImageView cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public void onClick(View view) {
        cropImage.rotateImage(90);
    }
}
