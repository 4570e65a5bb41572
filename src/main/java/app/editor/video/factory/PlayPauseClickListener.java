/*
 * Button handler that toggles playback on the fragment's video player.
 */
package app.editor.video.factory;

import android.view.View;

import app.video.player.ui.TogglePlaybackConsumer;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final VideoFrameExtractorFragment fragment;

    public PlayPauseClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoViewPresenter videoViewPresenter = this.fragment.videoViewPresenter;
        // If the presenter has no video view yet, the click does nothing.
        videoViewPresenter.getVideoViewOptional().ifPresent(new TogglePlaybackConsumer(videoViewPresenter));
    }
}
