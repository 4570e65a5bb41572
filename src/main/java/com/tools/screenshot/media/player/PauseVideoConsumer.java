/*
 * A shared, stateless Consumer that pauses a VideoView, so pausing can be passed around as a
 * function without creating a new object.
 */
package com.tools.screenshot.media.player;

import android.widget.VideoView;

import java.util.function.Consumer;

/**
 * Stateless; pauses playback of the video view.
 */
public final class PauseVideoConsumer implements Consumer<VideoView> {
    public static final PauseVideoConsumer INSTANCE = new PauseVideoConsumer();

    @Override
    public void accept(VideoView videoView) {
        videoView.pause();
    }
}
