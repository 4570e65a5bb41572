/*
 * Handles the extract button: it reads the playback position from the fragment's video view and
 * hands it to FrameSeekConsumer, which requests a frame at that position.
 */
package app.editor.video.factory;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import app.video.player.ui.CurrentPositionMapper;

import java.util.Optional;

public final class ExtractButtonListener implements View.OnClickListener {
    public final VideoFrameExtractorFragment fragment;

    public ExtractButtonListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoFrameExtractorFragment videoFrameExtractorFragment = this.fragment;

        // Before the video view is set this chain does nothing, so no frame is requested and
        // nothing is logged.
        Optional.ofNullable(videoFrameExtractorFragment.videoViewPresenter.videoView)
                .map(CurrentPositionMapper.INSTANCE)
                .ifPresent(new FrameSeekConsumer(videoFrameExtractorFragment, view));
    }
}
