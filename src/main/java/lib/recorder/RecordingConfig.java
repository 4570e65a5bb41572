/*
 * Settings for a screen recording. The final fields are fixed at construction; the encoder fields
 * start at the defaults below until a ProfileApplier overwrites them.
 */
package lib.recorder;

import android.util.Size;

import java.util.List;

/**
 * How a screen recording is made: display density, the video sizes to try in order, whether the
 * microphone is recorded, the output and the encoder settings (taken from a camcorder profile when
 * one was chosen).
 */
public class RecordingConfig {

    public final int densityDpi;
    public final List<Size> sizes;
    public final boolean recordAudio;
    public final PlaybackError output;
    /**
     * Defaults used when no profile is applied: 8 Mbit/s video at 30 frames per second, and 128
     * kbit/s mono audio at 44.1 kHz.
     */
    public int videoBitRate = 8_000_000;
    public int videoFrameRate = 30;
    public int audioBitRate = 128_000;
    public int audioSampleRate = 44_100;
    public int audioChannels = 1;

    public RecordingConfig(int densityDpi, List<Size> sizes, boolean recordAudio, PlaybackError output) {
        this.densityDpi = densityDpi;
        this.sizes = sizes;
        this.recordAudio = recordAudio;
        this.output = output;
    }

    @Override
    public String toString() {
        return "RecordingConfig{densityDpi=" + densityDpi + ", sizes=" + sizes + ", recordAudio=" + recordAudio
                + ", videoBitRate=" + videoBitRate + ", videoFrameRate=" + videoFrameRate + '}';
    }
}
