package app.screenshot.core.recorder.tile;

/**
 * Posted on the event bus when a screen recording resumed.
 */
public class RecordingResumeEvent {
}
