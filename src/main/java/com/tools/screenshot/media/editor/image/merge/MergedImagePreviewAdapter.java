/*
 * Dialog content that wraps the merged image's bitmap in a new image view each time createView
 * runs.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.dialog.DialogBuilder;
import e.m.a.l.d.a.merge.bitmap.MergedImage;

/**
 * Body of the preview dialog: the merged bitmap, scaled to fit.
 */
public final class MergedImagePreviewAdapter implements DialogBuilder.Content {

    public final MergedImage mergedImage;

    public MergedImagePreviewAdapter(MergedImage mergedImage) {
        this.mergedImage = mergedImage;
    }

    @Override
    public final View createView(Context context) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        // Adjusting the view bounds keeps the bitmap's aspect ratio when the dialog limits the
        // view's width or height.
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(mergedImage.image);
        return imageView;
    }
}
