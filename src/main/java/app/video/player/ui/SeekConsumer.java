/*
 * Seeks a VideoView to a fixed position in milliseconds, set at construction.
 */
package app.video.player.ui;

import android.widget.VideoView;

import java.util.function.Consumer;

public final class SeekConsumer implements Consumer<VideoView> {
    public final long position;

    public SeekConsumer(long position) {
        this.position = position;
    }

    @Override
    public void accept(VideoView videoView) {
        // seekTo takes an int position, so the long is narrowed here.
        videoView.seekTo((int) position);
    }
}
