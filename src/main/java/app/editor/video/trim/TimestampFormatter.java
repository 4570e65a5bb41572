/*
 * Shared label formatter for the range slider. It truncates each float to a long and formats it
 * with LiveDataUtils.formatDuration, the same call that fills the start and end time texts.
 */
package app.editor.video.trim;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import common.util.LiveDataUtils;

public final class TimestampFormatter implements com.google.android.material.slider.LabelFormatter {

    public static final TimestampFormatter INSTANCE = new TimestampFormatter();

    @Override
    public final String getFormattedValue(float value) {
        int i = TrimVideoFragment.DEFAULT_VALUE;
        return LiveDataUtils.formatDuration(Float.valueOf(value).longValue());
    }
}
