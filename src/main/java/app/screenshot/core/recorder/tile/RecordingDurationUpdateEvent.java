/*
 * Immutable event carrying one duration value, set once in the constructor.
 */
package app.screenshot.core.recorder.tile;

/**
 * Posted on the event bus each time the recorded duration (in milliseconds) grows.
 */
public class RecordingDurationUpdateEvent {

    public final long duration;

    public RecordingDurationUpdateEvent(long duration) {
        this.duration = duration;
    }
}
