/*
 * Pushes a VideoView's current position in milliseconds to the view of the presenter that owns the
 * given progress task.
 */
package app.video.player.ui;

import android.widget.VideoView;

import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.function.Consumer;

public final class PositionReporter implements Consumer<VideoView> {
    public final VideoViewPresenter.ProgressTask holder;

    public PositionReporter(VideoViewPresenter.ProgressTask holder) {
        this.holder = holder;
    }

    @Override
    public void accept(VideoView videoView) {
        // The presenter is reached through the task's outer field, then its view.
        holder.outer
                .view
                .setPosition(videoView.getCurrentPosition());
    }
}
