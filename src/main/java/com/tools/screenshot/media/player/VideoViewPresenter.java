/*
 * Controls a VideoView for the player screen and polls its position. setVideoView registers this
 * object as the prepared, completion and error listener, so onPrepared reports the duration and
 * onCompletion reports the end to the PlayerControls view. Once onCreate has created a main-thread
 * Handler, onStart seeks to the start and schedules ProgressTask, which reposts itself every
 * second until onStop removes it. onStop also pauses playback and shows the play icon, and
 * onDestroy clears the view, handler and task.
 */
package com.tools.screenshot.media.player;

import app.video.player.ui.SeekToStartConsumer;
import app.video.player.ui.PositionReporter;
import app.video.player.ui.SeekConsumer;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleObserver;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class VideoViewPresenter extends VideoPlayerPresenter implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, LifecycleObserver,
        MediaPlayer.OnErrorListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * 1000 ms between position reports.
     */
    public static final long POLL_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    public ProgressTask progressTask = new ProgressTask();
    public Handler handler;
    /**
     * Compared in milliseconds against getCurrentPosition; null means no stop point.
     */
    public Long stopAtPosition;
    public VideoView videoView;

    public final Optional<VideoView> getVideoViewOptional() {
        return Optional.ofNullable(videoView);
    }

    public void play() {
        getVideoViewOptional().ifPresent(StartVideoConsumer.INSTANCE);
        view.showPauseIcon();
    }

    public void seekTo(long position) {
        getVideoViewOptional().ifPresent(new SeekConsumer(position));
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        this.videoView.setOnPreparedListener(this);
        this.videoView.setOnCompletionListener(this);
        this.videoView.setOnErrorListener(this);
    }

    /**
     * Pauses the video before switching the icon, so the icon matches the playback state; both
     * onStop and ProgressTask come through here.
     */
    @Override
    public void showPlayIcon() {
        getVideoViewOptional().ifPresent(PauseVideoConsumer.INSTANCE);
        super.showPlayIcon();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Reports the final position before onVideoCompleted closes the activity.
        getVideoViewOptional().ifPresent(new PositionReporter(progressTask));
        view.onVideoCompleted();
    }

    @Override
    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressTask = null;
        handler = null;
        if (videoView != null) {
            videoView.setMediaController(null);
            videoView = null;
        }

    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int extra) {
        Timber.d("onError what=%d extra=%d", i, extra);
        // Returning false leaves the error unhandled, so the default handling goes on to
        // onCompletion.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        int duration = mediaPlayer.getDuration();
        // MediaPlayer.getDuration returns -1 when no duration is available, as with live streams.
        if (duration != -1) {
            view.onDurationLoaded(duration);
        } else {
            view.onDurationUnknown();
        }
    }

    @Override
    public void onStart() {
        Optional.ofNullable(videoView).ifPresent(SeekToStartConsumer.INSTANCE);
        // handler must already exist, so onCreate has to run first; the first report comes one
        // second later.
        handler.postDelayed(progressTask, POLL_INTERVAL_MS);
    }

    @Override
    public void onStop() {
        showPlayIcon();
        handler.removeCallbacks(progressTask);
        super.onStop();
    }

    // Reports the playback position periodically and stops once the optional end position is reached.
    public class ProgressTask implements Runnable {
        public final VideoViewPresenter outer = VideoViewPresenter.this;

        @Override
        public void run() {
            // Once onDestroy has cleared these, a run that is still pending stops without
            // reposting.
            if (videoView == null || handler == null) {
                return;
            }
            if (videoView.isPlaying()) {
                getVideoViewOptional().ifPresent(new PositionReporter(this));
                // For example, with stopAtPosition at 5000 and the current position at 5200,
                // playback pauses; polling still continues because the repost below always runs.
                if (stopAtPosition != null && videoView.getCurrentPosition() >= stopAtPosition) {
                    showPlayIcon();
                }
            }
            handler.postDelayed(progressTask, POLL_INTERVAL_MS);
        }
    }
}
