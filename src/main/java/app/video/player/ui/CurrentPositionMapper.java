/*
 * Maps a VideoView to its current playback position in milliseconds, through one shared stateless
 * instance.
 */
package app.video.player.ui;

import android.widget.VideoView;

import java.util.function.Function;

public final class CurrentPositionMapper implements Function<VideoView, Integer> {
    public static final CurrentPositionMapper INSTANCE = new CurrentPositionMapper();
    @Override
    public Integer apply(VideoView videoView) {
        return videoView.getCurrentPosition();
    }
}
