/*
 * Lists recording qualities from highest to lowest, each tied to a CamcorderProfile constant, and
 * filters them by what the device reports. The profile id doubles as the stored preference key, so
 * changing a constant's profile changes what already stored values mean.
 */
package app.recorder.quality;

import android.content.Context;
import android.media.CamcorderProfile;

import com.zaltaza.library.android.base.prefs.PreferenceValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * A video quality a screen recording can be made in, backed by the device's camcorder profile of
 * the same quality (its size, bit rate and frame rate). The stored key is the profile's quality id.
 */
public enum RecordingQuality implements PreferenceValue {
    QUALITY_HIGH(CamcorderProfile.QUALITY_HIGH, "Highest"),
    QUALITY_2160P(CamcorderProfile.QUALITY_2160P, "2160p"),
    QUALITY_1080P(CamcorderProfile.QUALITY_1080P, "1080p"),
    QUALITY_720P(CamcorderProfile.QUALITY_720P, "720p"),
    QUALITY_480P(CamcorderProfile.QUALITY_480P, "480p"),
    QUALITY_LOW(CamcorderProfile.QUALITY_LOW, "Lowest");

    public final int camcorderQuality;
    public final String title;

    RecordingQuality(int camcorderQuality, String title) {
        this.camcorderQuality = camcorderQuality;
        this.title = title;
    }

    /**
     * Arrays.asList over a fresh values() array gives a fixed-size list: its elements can be read
     * and set, but adding or removing throws.
     */
    public static List<RecordingQuality> all() {
        return Arrays.asList(values());
    }

    /**
     * The qualities this device has a camcorder profile for, in declaration order.
     */
    public static List<RecordingQuality> supportedValues() {
        // Queries the device once per quality on every call, with nothing cached; a query that
        // fails drops that quality rather than aborting the list.
        List<RecordingQuality> supported = new ArrayList<>();
        for (RecordingQuality quality : values()) {
            if (quality.isSupported()) {
                supported.add(quality);
            }
        }
        return supported;
    }

    /**
     * Returns the same value as getCamcorderQuality and the stored key; all three read one field.
     */
    public int getQualityId() {
        return camcorderQuality;
    }

    public int getCamcorderQuality() {
        return camcorderQuality;
    }

    /**
     * Whether the device has a camcorder profile of this quality.
     */
    public boolean isAvailable() {
        try {
            return CamcorderProfile.hasProfile(camcorderQuality);
        } catch (RuntimeException e) {
            // No camera, or the media service is not reachable.
            Timber.d(e);
            return false;
        }
    }

    /**
     * Whether recordings can use this quality: its profile exists.
     */
    public boolean isSupported() {
        return isAvailable();
    }

    /**
     * The stored value; needs no context, so it may be null.
     */
    @Override
    public String getKey(Context context) {
        // For example, QUALITY_720P is stored as the decimal string of
        // CamcorderProfile.QUALITY_720P.
        return String.valueOf(camcorderQuality);
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }
}
