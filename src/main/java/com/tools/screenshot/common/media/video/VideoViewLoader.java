/*
 * Hands a VideoView back to its caller through a ReadyCallback: load posts a runnable to the view,
 * and the runnable calls onReady, where the caller does the rest. The loader keeps no state, so
 * one shared INSTANCE serves all callers.
 */
package com.tools.screenshot.common.media.video;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

import app.ui.callback.ReadyCallback;
import timber.log.Timber;

/**
 * Gets a VideoView ready for a video: once the view is laid out, the callback is told, so it can
 * set the uri on it.
 */
public final class VideoViewLoader {

    public static final VideoViewLoader INSTANCE = new VideoViewLoader();

    /**
     * The callback runs on the main thread after the view's next layout pass. The video keeps its
     * aspect ratio inside the view, which is what FIT_CENTER asks for.
     */
    public void load(VideoView videoView, Uri uri, ImageView.ScaleType scaleType, ReadyCallback callback) {
        Timber.v("loading video uri=%s scaleType=%s", uri, scaleType);
        // View.post queues the runnable instead of running it, so onReady always comes after load
        // returns, never inside it.
        videoView.post(new ReadyRunnable(callback));
    }

    /**
     * Tells the callback the view is ready.
     */
    public static final class ReadyRunnable implements Runnable {

        public final ReadyCallback callback;

        public ReadyRunnable(ReadyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onReady();
        }
    }
}
