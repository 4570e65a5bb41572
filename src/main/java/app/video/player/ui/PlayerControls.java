package app.video.player.ui;

/**
 * Player controls.
 */
public interface PlayerControls {
    void play();

    void stop();

    void pause();

    void reset();

    void seekTo(long position);

    /**
     * Receives the VideoView's current playback position in milliseconds, pushed by
     * PositionReporter.
     */
    void setPosition(long position);
}
