/*
 * Immutable event carrying the Throwable that ended the recording or kept it from starting.
 */
package app.screenshot.core.recorder.tile;

/**
 * Posted on the event bus when a screen recording could not start or failed.
 */
public class RecordingFailEvent {

    public final Throwable error;

    public RecordingFailEvent(Throwable error) {
        this.error = error;
    }
}
