/*
 * Toggles a VideoView's playback through the presenter. A playing video leads to the presenter's
 * showPlayIcon, and a video that is not playing leads to play().
 */
package app.video.player.ui;

import android.widget.VideoView;

import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.function.Consumer;

public final class TogglePlaybackConsumer implements Consumer<VideoView> {
    public final VideoViewPresenter presenter;

    public TogglePlaybackConsumer(VideoViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(VideoView videoView) {
        if (videoView.isPlaying()) {
            presenter.showPlayIcon();
        } else {
            presenter.play();
        }
    }
}
