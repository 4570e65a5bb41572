/*
 * Row-click handler that opens a dialog for a saved frame. It shows the frame image, with a share
 * button (ShareClickListener) and a delete button (DeleteConfirmListener), both tied to this item.
 */
package app.editor.video.factory;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import lib.ui.recycler.Frame;
import app.common.list.OnItemClickListener;
import app.ui.binding.DialogImageBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import java.util.Objects;
import com.bumptech.glide.Glide;

public final class ItemOptionsListener implements OnItemClickListener {
    public final VideoFrameExtractorFragment fragment;

    public ItemOptionsListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onItemClick(View view, int position, Frame frame) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        Objects.requireNonNull(videoFrameExtractorFragment);
        FrameItem videoFrameItem = (FrameItem) frame;

        // Pending and failed frames have no uri, so clicks on them do nothing.
        if (videoFrameItem.uri != null) {
            // The player's play icon is shown before the dialog opens.
            videoFrameExtractorFragment.videoViewPresenter.showPlayIcon();

            Context context = view.getContext();
            Uri uri = videoFrameItem.uri;
            // Both buttons hold the item and read its uri only when clicked.
            ShareClickListener shareClickListener = new ShareClickListener(videoFrameExtractorFragment, videoFrameItem);
            DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(videoFrameExtractorFragment, videoFrameItem);

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Inflated without a parent because the dialog supplies the container through setView.
            DialogImageBinding imageDialogBinding = DialogImageBinding.inflate(layoutInflater, null, false);
            // The preview loads from the same saved URI the row shows.
            Glide.with(context).load(uri).into(imageDialogBinding.image);

            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
            builder.setView(imageDialogBinding.rootView);
            // create and show run in one chain, so each click opens a new dialog.
            builder.setPositiveButton(R.string.share, shareClickListener).setNegativeButton(R.string.delete, deleteConfirmListener).create().show();
        }
    }

}
