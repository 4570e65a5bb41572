/*
 * Callback for the moment a pre-recording countdown reaches zero.
 */
package app.recorder.countdown;

/**
 * Told when the countdown before a recording has run out.
 */
public interface CountdownListener {

    void onCountdownComplete();
}
