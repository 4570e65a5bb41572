/*
 * Shared stateless function that reads isPaused from a recorder and boxes it as a Boolean, for
 * callers that map over a recorder.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;

import java.util.function.Function;

/**
 * Maps a recorder to whether it is paused.
 */
public final class RecordingPausedMapper implements Function<ScreenRecorder, Boolean> {

    public static final RecordingPausedMapper INSTANCE = new RecordingPausedMapper();

    @Override
    public Boolean apply(ScreenRecorder recorder) {
        return recorder.isPaused();
    }
}
