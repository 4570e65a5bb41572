/*
 * A shared, stateless Consumer that starts a VideoView, so starting can be passed around as a
 * function without creating a new object.
 */
package com.tools.screenshot.media.player;

import android.widget.VideoView;

import java.util.function.Consumer;

/**
 * Stateless; starts (or resumes) playback of the video view.
 */
public final class StartVideoConsumer implements Consumer<VideoView> {
    public static final StartVideoConsumer INSTANCE = new StartVideoConsumer();

    @Override
    public void accept(VideoView videoView) {
        videoView.start();
    }
}
