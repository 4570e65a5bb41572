package app.video.player.ui;

/**
 * The screen a VideoViewPresenter drives: the player, the trim screen and the frame extractor.
 * The defaults serve screens that have no such control.
 */
public interface PlayerControls {
    /**
     * Playback has started: the play/pause button shows the pause icon.
     */
    void showPauseIcon();

    /**
     * The video has no known duration.
     */
    default void onDurationUnknown() {
    }

    /**
     * Receives the video's duration in milliseconds once it is prepared.
     */
    void onDurationLoaded(long duration);

    /**
     * Receives the VideoView's current playback position in milliseconds, pushed by
     * PositionReporter.
     */
    void setPosition(long position);

    default void reset() {
    }

    /**
     * Playback is paused: by default the screen's reset shows the play icon.
     */
    default void showPlayIcon() {
        reset();
    }

    /**
     * Playback has completed: by default the play icon shows again.
     */
    default void onVideoCompleted() {
        showPlayIcon();
    }

    /**
     * The video cannot be played.
     */
    default void onVideoUnplayable() {
    }

    default void hideControls() {
    }
}
