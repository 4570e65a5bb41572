/*
 * Rewinds a VideoView by seeking to 1 millisecond, through one shared stateless instance.
 */
package app.video.player.ui;

import android.widget.VideoView;

import java.util.function.Consumer;

public final class SeekToStartConsumer implements Consumer<VideoView> {
    public static final SeekToStartConsumer INSTANCE = new SeekToStartConsumer();
    @Override
    public void accept(VideoView videoView) {
        videoView.seekTo(1);
    }
}
