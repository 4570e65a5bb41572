/*
 * Child-click handler for the frame list that asks the fragment to delete the clicked frame's
 * stored file.
 */
package app.editor.video.factory;

import android.view.View;

import lib.ui.recycler.Frame;
import app.common.list.OnItemChildClickListener;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import java.util.Objects;

public final class ItemClickListener implements OnItemChildClickListener {
    public final VideoFrameExtractorFragment fragment;

    public ItemClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onItemChildClick(View view, int position, Frame frame) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;
        Objects.requireNonNull(videoFrameExtractorFragment);
        // The cast assumes every list entry is a FrameItem; the delete child shows only when uri
        // is set.
        videoFrameExtractorFragment.requestDelete(((FrameItem) frame).uri);
    }
}
