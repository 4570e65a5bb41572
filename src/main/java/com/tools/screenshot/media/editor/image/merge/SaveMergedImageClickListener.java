/*
 * Dialog button listener tied to one merged image. Whatever button it is set on, a click asks the
 * fragment's view model to save that image, ignoring the dialog and the button index.
 */
package com.tools.screenshot.media.editor.image.merge;

import android.content.DialogInterface;

import e.m.a.l.d.a.merge.bitmap.MergedImage;

/**
 * Save button of the preview dialog: saves the previewed merged image.
 */
public final class SaveMergedImageClickListener implements DialogInterface.OnClickListener {

    public final MergeImagesFragment fragment;
    public final MergedImage mergedImage;

    public SaveMergedImageClickListener(MergeImagesFragment fragment, MergedImage mergedImage) {
        this.fragment = fragment;
        this.mergedImage = mergedImage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.viewModel.saveMergedImage(mergedImage);
    }
}
