/*
 * Dialog button handler, wired as the negative "delete" button in ItemOptionsListener, that asks
 * the fragment to delete the stored file of the frame the dialog was opened for.
 */
package app.editor.video.factory;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import java.util.Objects;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoFrameExtractorFragment fragment;
    public final FrameItem item;

    public DeleteConfirmListener(VideoFrameExtractorFragment videoFrameExtractorFragment, FrameItem videoFrameItem) {
        this.fragment = videoFrameExtractorFragment;
        this.item = videoFrameItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        FrameItem frameItem = this.item;
        Objects.requireNonNull(videoFrameExtractorFragment);
        // The URI is read when the click happens, not when the listener is built.
        videoFrameExtractorFragment.requestDelete(frameItem.uri);
    }
}
