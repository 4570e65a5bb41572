/*
 * Click handler that toggles playback through the fragment's presenter. It does nothing while the
 * presenter has no video view.
 */
package app.video.player.ui;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public PlayPauseClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // TogglePlaybackConsumer chooses between pause and play from the view's isPlaying state.
        fragment.presenter.getVideoViewOptional()
                .ifPresent(new TogglePlaybackConsumer(fragment.presenter));
    }
}
