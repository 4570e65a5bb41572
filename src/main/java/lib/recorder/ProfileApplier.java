/*
 * Overwrites the five mutable encoder fields of one RecordingConfig with a CamcorderProfile's
 * values; the sizes, density, audio switch and output keep the values they were built with.
 */
package lib.recorder;

import android.media.CamcorderProfile;

import java.util.function.Consumer;

/**
 * Copies the encoder settings of a camcorder profile into a recording config.
 */
public final class ProfileApplier implements Consumer<CamcorderProfile> {

    public final RecordingConfig config;

    public ProfileApplier(RecordingConfig config) {
        this.config = config;
    }

    @Override
    public void accept(CamcorderProfile profile) {
        config.videoBitRate = profile.videoBitRate;
        config.videoFrameRate = profile.videoFrameRate;
        config.audioBitRate = profile.audioBitRate;
        config.audioSampleRate = profile.audioSampleRate;
        config.audioChannels = profile.audioChannels;
    }
}
