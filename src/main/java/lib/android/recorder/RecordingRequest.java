/*
 * Pairs the projection with its config for startScreenRecordingOrThrow; toString prints only the
 * config and leaves the projection out.
 */
package lib.android.recorder;

import android.media.projection.MediaProjection;

import lib.recorder.RecordingConfig;

/**
 * What a screen recorder needs to start: the media projection to record and the recording config.
 */
public class RecordingRequest {

    public final MediaProjection projection;
    public final RecordingConfig config;

    public RecordingRequest(MediaProjection projection, RecordingConfig config) {
        this.projection = projection;
        this.config = config;
    }

    @Override
    public String toString() {
        return "RecordingRequest{config=" + config + '}';
    }
}
