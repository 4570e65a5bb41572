/*
 * Formats slider values, which are in seconds, as time labels. The float is truncated to whole
 * seconds first, so 59.9 shows as 59.
 */
package app.video.player.ui;

import com.google.android.material.slider.LabelFormatter;

import common.util.LiveDataUtils;

public final class TimeLabelFormatter implements LabelFormatter {
    public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();
    @Override
    public String getFormattedValue(float value) {
        return LiveDataUtils.formatSeconds(((Float) value).longValue());
    }
}
