/*
 * Shared stateless function that reads isRecording from a recorder and boxes it as a Boolean; a
 * null recorder throws.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;

import java.util.function.Function;

/**
 * Maps a recorder to whether it is recording.
 */
public final class RecordingActiveMapper implements Function<ScreenRecorder, Boolean> {

    public static final RecordingActiveMapper INSTANCE = new RecordingActiveMapper();

    @Override
    public Boolean apply(ScreenRecorder recorder) {
        return recorder.isRecording();
    }
}
